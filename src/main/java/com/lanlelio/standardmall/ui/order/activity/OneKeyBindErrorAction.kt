/*
 * Shows the exception's error message as a toast. Being an object, it keeps no state between
 * calls.
 */
package com.lanlelio.standardmall.ui.order.activity

import com.blankj.utilcode.util.ToastUtils

import me.hgj.jetpackmvvm.network.AppException

object OneKeyBindErrorAction : (AppException) -> Unit {
    override fun invoke(p1: AppException) {
        ToastUtils.showShort(p1.errorMsg)
    }
}
