/*
 * Error callback for order confirmation that shows the exception's errorMsg as a short toast
 * through ToastUtils.
 */
package com.lanlelio.standardmall.ui.cart

import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.network.AppException

/**
 * 确认订单错误显示Toast
 * 
 * 统一处理确认订单失败时的错误提示
 */
object ConfirmOrderErrorToast : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // 显示错误消息
        ToastUtils.showShort(it.errorMsg)
    }
}
