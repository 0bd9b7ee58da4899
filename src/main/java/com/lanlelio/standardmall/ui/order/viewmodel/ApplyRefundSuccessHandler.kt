/*
 * Wraps a success callback for refund submission; invoking it forwards the String response
 * unchanged.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

/**
 * Project: StandardMall
 * Desc:提交售后成功回调处理
 */
class ApplyRefundSuccessHandler(private val success: (String) -> Unit) : (String) -> Unit {

    override fun invoke(response: String) {
        success.invoke(response)
    }
}
