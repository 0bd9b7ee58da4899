/*
 * Passes the cleanup response on; the ShoppingCartFragment constructor ignores it and reloads the
 * cart list through getShoppingCartList.
 */
package com.lanlelio.standardmall.ui.cart

import com.lanlelio.standardmall.model.response.BaseResponse

/**
 * 清理失效商品：成功回调
 * @param success 回调
 */
class CleanInvalidCartSuccess(private val success: (BaseResponse?) -> Unit) : (BaseResponse?) -> Unit {

    internal constructor(fragment: ShoppingCartFragment) : this({ fragment.getShoppingCartList() })

    override fun invoke(p1: BaseResponse?) {
        success(p1)
    }
}
