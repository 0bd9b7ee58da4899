/*
 * Shows an AppException's errorMsg as a short custom toast over the order details screen.
 */
package com.lanlelio.standardmall.ui.order.activity

import com.lanlelio.standardmall.util.ToastUtil

import me.hgj.jetpackmvvm.network.AppException

/**
 * Implements the function type (AppException) -> Unit, so an instance can be passed directly as an
 * error callback.
 */
class TakeOverOrderErrorToast(private val activity: OrderDetailsActivity) : (AppException) -> Unit {
    override fun invoke(p1: AppException) {
        ToastUtil.showCustomShort(activity, p1.errorMsg)
    }
}
