/*
 * Error handler for order cancellation that does nothing, so any AppException passed to it is
 * dropped.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import me.hgj.jetpackmvvm.network.AppException

/**
 * Project: StandardMall
 * Desc:取消订单错误占位处理
 */
object CancelOrderErrorIgnored : (AppException) -> Unit {

    override fun invoke(appException: AppException) {
    }
}
