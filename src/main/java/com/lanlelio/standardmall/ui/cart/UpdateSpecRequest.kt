/*
 * Sends a spec change for a cart line through the cart API service.
 */
package com.lanlelio.standardmall.ui.cart

import com.lanlelio.standardmall.model.request.BaseRequestModel
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun updateSpecRequest(
    id: String,
    goodsInfoId: String,
    addressId: String,
    deliverId: String
): BaseResponse<Any> {
    // All four ids are required non-null strings and go in as keys of one map inside the request
    // model.
    return cartApiService.updateSpec(
        BaseRequestModel(
            hashMapOf(
                "id" to id,
                "goodsInfoId" to goodsInfoId,
                "addressId" to addressId,
                "deliverId" to deliverId
            )
        )
    )
}
