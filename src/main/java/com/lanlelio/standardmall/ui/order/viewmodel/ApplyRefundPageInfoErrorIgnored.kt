/*
 * Error handler for refund page data loading that does nothing, so any AppException passed to it
 * is dropped.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import me.hgj.jetpackmvvm.network.AppException

/**
 * Project: StandardMall
 * Desc:申请售后页面数据错误占位处理
 */
object ApplyRefundPageInfoErrorIgnored : (AppException) -> Unit {

    override fun invoke(appException: AppException) {
    }
}
