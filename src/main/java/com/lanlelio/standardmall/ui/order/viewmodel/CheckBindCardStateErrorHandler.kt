/*
 * Wraps an error callback for the card binding check; invoking it forwards the AppException
 * unchanged to the wrapped lambda.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import me.hgj.jetpackmvvm.network.AppException

/**
 * Project: StandardMall
 * Desc:校验卡领绑定状态错误回调处理
 */
class CheckBindCardStateErrorHandler(private val error: (AppException) -> Unit) : (AppException) -> Unit {

    override fun invoke(appException: AppException) {
        error.invoke(appException)
    }
}
