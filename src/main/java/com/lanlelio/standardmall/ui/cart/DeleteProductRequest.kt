/*
 * Calls the delete endpoint with data set to a string map whose single "ids" entry holds the given
 * ids.
 */
package com.lanlelio.standardmall.ui.cart

import com.lanlelio.standardmall.model.request.BaseRequestModel

/**
 * 删除购物车商品请求
 * @param ids 购物车商品ID
 */
suspend fun deleteProductRequest(ids: String) = cartApiService.deleteProduct(
    BaseRequestModel<Any?>().apply {
        val map = HashMap<String, String>()
        map["ids"] = ids
        data = map
    }
)
