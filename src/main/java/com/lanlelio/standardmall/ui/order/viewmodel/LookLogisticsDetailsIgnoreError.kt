/*
 * Error handler for the logistics details query that drops the AppException unhandled.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import me.hgj.jetpackmvvm.network.AppException

object LookLogisticsDetailsIgnoreError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        //不处理错误回调
    }
}
