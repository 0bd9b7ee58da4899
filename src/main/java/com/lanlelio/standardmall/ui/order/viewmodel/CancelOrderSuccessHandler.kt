/*
 * Wraps a success callback for order cancellation; invoking it forwards the nullable response
 * unchanged.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

/**
 * Project: StandardMall
 * Desc:取消订单成功回调处理
 */
class CancelOrderSuccessHandler(private val success: (Any?) -> Unit) : (Any?) -> Unit {

    override fun invoke(response: Any?) {
        success.invoke(response)
    }
}
