/*
 * Wraps an error callback for order cancellation; invoking it forwards the AppException unchanged
 * to the wrapped lambda.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import me.hgj.jetpackmvvm.network.AppException

/**
 * Project: StandardMall
 * Desc:取消订单错误回调处理
 */
class CancelOrderErrorHandler(private val error: (AppException) -> Unit) : (AppException) -> Unit {

    override fun invoke(appException: AppException) {
        error.invoke(appException)
    }
}
