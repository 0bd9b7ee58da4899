/*
 * Handles a failed delivery-way lookup by showing the exception's error message as a short toast.
 */
package com.lanlelio.standardmall.ui.cart

import com.blankj.utilcode.util.ToastUtils

import me.hgj.jetpackmvvm.network.AppException

internal class DeliverWaySelectFailure : (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        ToastUtils.showShort(exception.errorMsg)
    }
}
