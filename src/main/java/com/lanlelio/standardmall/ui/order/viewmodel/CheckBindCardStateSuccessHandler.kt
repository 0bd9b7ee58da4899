/*
 * Wraps a success callback for the card binding check; invoking it forwards the String response
 * unchanged.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

/**
 * Project: StandardMall
 * Desc:校验卡领绑定状态成功回调处理
 */
class CheckBindCardStateSuccessHandler(private val success: (String) -> Unit) : (String) -> Unit {

    override fun invoke(response: String) {
        success.invoke(response)
    }
}
