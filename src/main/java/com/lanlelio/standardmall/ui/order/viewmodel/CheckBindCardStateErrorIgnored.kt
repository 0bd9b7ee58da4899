/*
 * Error handler for the card binding check that does nothing, so any AppException passed to it is
 * dropped.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import me.hgj.jetpackmvvm.network.AppException

/**
 * Project: StandardMall
 * Desc:校验卡领绑定状态错误占位处理
 */
object CheckBindCardStateErrorIgnored : (AppException) -> Unit {

    override fun invoke(appException: AppException) {
    }
}
