/*
 * Ignores the collect-and-remove response, whatever its value, and runs the given action.
 */
package com.lanlelio.standardmall.ui.cart

/**
 * 收藏并移出购物车商品：成功回调
 * @param success 回调
 */
class CollectionProductSuccess(private val success: () -> Unit) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        success()
    }
}
