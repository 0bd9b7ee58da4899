/*
 * Shows the pay-info failure message as a short toast, then hands the same exception on to
 * onError.
 */
package com.lanlelio.standardmall.ui.cart

import com.blankj.utilcode.util.ToastUtils

import me.hgj.jetpackmvvm.network.AppException

internal class GetPayInfoFailure(
    private val onError: (AppException) -> Unit,
) : (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        ToastUtils.showShort(exception.errorMsg)
        onError(exception)
    }
}
