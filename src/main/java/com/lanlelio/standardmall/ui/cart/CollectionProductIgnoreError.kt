/*
 * Error callback for the collect-and-remove call that discards every failure.
 */
package com.lanlelio.standardmall.ui.cart

import me.hgj.jetpackmvvm.network.AppException

/**
 * 收藏并移出购物车商品：错误忽略
 */
object CollectionProductIgnoreError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // 忽略错误
    }
}
