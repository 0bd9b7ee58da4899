package com.lanlelio.standardmall.ui.order.activity

import com.blankj.utilcode.util.ToastUtils

import me.hgj.jetpackmvvm.network.AppException

/**
 * Shows the exception's error message as a short toast. As an object, it needs no activity
 * reference.
 */
object LookPasswordQueryErrorAction : (AppException) -> Unit {
    override fun invoke(p1: AppException) {
        ToastUtils.showShort(p1.errorMsg)
    }
}
