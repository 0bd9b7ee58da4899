/*
 * A single shared error handler that discards every AppException it receives.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import me.hgj.jetpackmvvm.network.AppException

// 错误回调，不做处理
object EvaluateGoodsListIgnoreError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
    }
}
