/*
 * Error callback for cart item deletion that discards every failure.
 */
package com.lanlelio.standardmall.ui.cart

import me.hgj.jetpackmvvm.network.AppException

/**
 * 删除购物车商品：错误忽略
 */
object DeleteProductIgnoreError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // 忽略错误
    }
}
