/*
 * Wraps an error callback for loading the refund page data; invoking it forwards the AppException
 * unchanged to the wrapped lambda.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import me.hgj.jetpackmvvm.network.AppException

/**
 * Project: StandardMall
 * Desc:申请售后页面数据错误回调处理
 */
class ApplyRefundPageInfoErrorHandler(private val error: (AppException) -> Unit) :
    (AppException) -> Unit {

    override fun invoke(appException: AppException) {
        error.invoke(appException)
    }
}
