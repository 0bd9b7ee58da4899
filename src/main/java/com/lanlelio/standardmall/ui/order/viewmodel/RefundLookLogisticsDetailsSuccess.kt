/*
 * Wraps a caller's LookLogisticsDetailsBean callback, forwarding the possibly null value without
 * caching or changing it.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.ui.order.bean.LookLogisticsDetailsBean

internal inline fun refundLookLogisticsDetailsSuccess(
    crossinline success: (LookLogisticsDetailsBean?) -> Unit,
): (LookLogisticsDetailsBean?) -> Unit = { data ->
    success(data)
}
