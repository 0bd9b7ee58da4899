/*
 * Calls the invalid-item cleanup endpoint, sending a BaseRequestModel whose data is an empty
 * string map.
 */
package com.lanlelio.standardmall.ui.cart

import com.lanlelio.standardmall.model.request.BaseRequestModel

/**
 * 清理失效商品的请求，data 为空 map。
 */
suspend fun cleanInvalidCartRequest() = cartApiService.cleanInvalidCart(
    BaseRequestModel<Any?>().apply {
        data = HashMap<String, String>()
    }
)
