/*
 * On failure to get the zero-pay code, shows the error message as a toast and reports false to the
 * callback.
 */
package com.lanlelio.standardmall.ui.cart

import com.blankj.utilcode.util.ToastUtils

import me.hgj.jetpackmvvm.network.AppException

internal class GetZeroPayCodeFailure(
    private val callback: (success: Boolean) -> Unit,
) : (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        ToastUtils.showShort(exception.errorMsg)
        callback(false)
    }
}
