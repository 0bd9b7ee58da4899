/*
 * Shows the error message of a failed SMS request as a short toast.
 */
package com.lanlelio.standardmall.ui.cart

import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.network.AppException

class SmsErrorObserver : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        ToastUtils.showShort(error.errorMsg)
    }
}
