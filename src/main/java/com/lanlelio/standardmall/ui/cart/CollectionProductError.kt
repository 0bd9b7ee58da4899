/*
 * Error callback for the collect-and-remove call that forwards each AppException unchanged to the
 * supplied handler.
 */
package com.lanlelio.standardmall.ui.cart

import me.hgj.jetpackmvvm.network.AppException

/**
 * 收藏并移出购物车商品：错误回调
 * @param error 回调
 */
class CollectionProductError(private val error: (AppException) -> Unit) : (AppException) -> Unit {
    override fun invoke(p1: AppException) {
        error(p1)
    }
}
