/*
 * Error handler for refund submission that does nothing, so any AppException passed to it is
 * dropped.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import me.hgj.jetpackmvvm.network.AppException

/**
 * Project: StandardMall
 * Desc:提交售后错误占位处理
 */
object ApplyRefundErrorIgnored : (AppException) -> Unit {

    override fun invoke(appException: AppException) {
    }
}
