/*
 * Wraps a caller's AfterSalesDialog2 callback, handing on the possibly null result exactly as
 * received.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.ui.order.bean.AfterSalesDialog2

internal inline fun refundReasonSuccess(
    crossinline success: (AfterSalesDialog2?) -> Unit,
): (AfterSalesDialog2?) -> Unit = { data ->
    success(data)
}
