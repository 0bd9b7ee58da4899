/*
 * Wraps a caller's pickup-code callback, passing the possibly null PickupCodeBean through
 * unchanged.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.ui.order.bean.PickupCodeBean

internal inline fun pickupCodeSuccess(
    crossinline success: (PickupCodeBean?) -> Unit,
): (PickupCodeBean?) -> Unit = { data ->
    success(data)
}
