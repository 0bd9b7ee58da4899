/*
 * Error handler that shows the exception's errorMsg as a short toast and does nothing else.
 */
package com.lanlelio.standardmall.ui.mine.viewmodel

import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.network.AppException

object RechargeInfoError : (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        ToastUtils.showShort(exception.errorMsg)
    }
}
