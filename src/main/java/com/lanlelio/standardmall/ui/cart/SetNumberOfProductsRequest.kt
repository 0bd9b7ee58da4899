/*
 * Builds the request that sets the product count of a cart line and sends it through the cart API
 * service.
 */
package com.lanlelio.standardmall.ui.cart

import com.lanlelio.standardmall.model.request.BaseRequestModel
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun setNumberOfProductsRequest(
    count: Int,
    id: String,
    addressId: String?,
    goodsInfoId: String
): BaseResponse<com.lanlelio.standardmall.model.response.BaseResponse> {
    // The map is filled key by key, so an optional field can be left out.
    val baseRequestModel = BaseRequestModel<Any>()
    val data = HashMap<String, Any?>()
    data["num"] = count
    data["id"] = id
    // The addressId key is added only when it is non-null, so a null address leaves the key out of
    // the map instead of sending a null value.
    addressId?.let {
        data["addressId"] = it
    }
    data["goodsInfoId"] = goodsInfoId
    baseRequestModel.data = data
    return cartApiService.setNumberOfProducts(baseRequestModel)
}
