/*
 * Shows a failed pay-state query to the user as a short toast of the exception's error message.
 */
package com.lanlelio.standardmall.ui.cart

import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.network.AppException

object QueryPayStateError : ((AppException) -> Unit){
    override fun invoke(it: AppException) {
        ToastUtils.showShort(it.errorMsg)
    }
}
