/*
 * Routes payment errors by error code. Code 998 opens the real-name authentication popup, 997
 * opens the point-change popup, and any other code only toasts the message.
 */
package com.lanlelio.standardmall.ui.cart

import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.network.AppException

class PayErrorObserver(private val activity: CreateOrderActivity) : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        when (error.errCode) {
            998 -> activity.showUnRealNameAuthenticationPopuWindow(error.errorMsg)
            997 -> activity.showPointChangePopuWindow(error.errorMsg)
            else -> ToastUtils.showShort(error.errorMsg)
        }
    }
}
