/*
 * Error handler for the refund eligibility check that does nothing, so any AppException passed to
 * it is dropped.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import me.hgj.jetpackmvvm.network.AppException

/**
 * Project: StandardMall
 * Desc:校验是否能申请售后错误占位处理
 */
object CheckCanRefundErrorIgnored : (AppException) -> Unit {

    override fun invoke(appException: AppException) {
    }
}
