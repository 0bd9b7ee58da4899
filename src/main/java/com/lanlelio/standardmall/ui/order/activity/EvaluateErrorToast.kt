/*
 * Shows the failed request's error message as a short custom toast over the order details screen.
 */
package com.lanlelio.standardmall.ui.order.activity

import com.lanlelio.standardmall.util.ToastUtil

import me.hgj.jetpackmvvm.network.AppException

class EvaluateErrorToast(private val activity: OrderDetailsActivity) : (AppException) -> Unit {
    override fun invoke(p1: AppException) {
        ToastUtil.showCustomShort(activity, p1.errorMsg)
    }
}
