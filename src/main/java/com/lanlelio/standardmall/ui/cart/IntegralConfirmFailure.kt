/*
 * Shows the error message of an integral confirmation failure as a short toast and does nothing
 * else.
 */
package com.lanlelio.standardmall.ui.cart

import com.blankj.utilcode.util.ToastUtils

import me.hgj.jetpackmvvm.network.AppException

internal class IntegralConfirmFailure : (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        ToastUtils.showShort(exception.errorMsg)

    }
}
