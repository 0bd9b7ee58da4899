/*
 * Shows a failed spec update to the user as a short toast of the exception's error message.
 */
package com.lanlelio.standardmall.ui.cart

import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.network.AppException

object UpdateSpecError : ((AppException) -> Unit) {
    override fun invoke(it: AppException) {
        ToastUtils.showShort(it.errorMsg)
    }
}
