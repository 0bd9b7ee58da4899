/*
 * Success callback for cart item deletion that passes the response, possibly null, to the supplied
 * handler.
 */
package com.lanlelio.standardmall.ui.cart

import com.lanlelio.standardmall.model.response.BaseResponse

/**
 * 删除购物车商品：成功回调
 * @param success 回调
 */
class DeleteProductSuccess(private val success: (BaseResponse?) -> Unit) : (BaseResponse?) -> Unit {
    override fun invoke(p1: BaseResponse?) {
        success(p1)
    }
}
