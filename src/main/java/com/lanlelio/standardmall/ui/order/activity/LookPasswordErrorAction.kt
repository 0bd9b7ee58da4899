package com.lanlelio.standardmall.ui.order.activity

import com.blankj.utilcode.util.ToastUtils

import me.hgj.jetpackmvvm.network.AppException

/**
 * On failure, resets the activity's countdown before showing the exception's error message as a
 * toast.
 */
class LookPasswordErrorAction(private val activity: OrderDetailsActivity) : (AppException) -> Unit {
    override fun invoke(p1: AppException) {
        activity.resetCountDown()
        ToastUtils.showShort(p1.errorMsg)
    }
}
