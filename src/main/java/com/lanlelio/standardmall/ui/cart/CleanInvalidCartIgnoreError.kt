/*
 * Error callback for cleaning invalid cart items that drops every failure without action.
 */
package com.lanlelio.standardmall.ui.cart

import me.hgj.jetpackmvvm.network.AppException

/**
 * 清理失效商品失败时的“忽略错误”处理。
 */
object CleanInvalidCartIgnoreError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // 忽略错误：不做任何处理
    }
}
