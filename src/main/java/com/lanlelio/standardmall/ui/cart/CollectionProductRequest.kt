package com.lanlelio.standardmall.ui.cart

import com.lanlelio.standardmall.model.request.BaseRequestModel

/**
 * 收藏并移出购物车商品
 * @param id 商品 ID
 */
suspend fun collectionProductRequest(id: String) = cartApiService.collectAndDelCart(
    BaseRequestModel(
        hashMapOf(
            "id" to id
        )
    )
)
