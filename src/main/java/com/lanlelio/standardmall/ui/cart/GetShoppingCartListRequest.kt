/*
 * Builds the cart list request from optional filters: each of ids, addressId and deliveryId is put
 * into the map only when non-empty, and the map then becomes the model's data.
 */
package com.lanlelio.standardmall.ui.cart

import android.text.TextUtils

import com.lanlelio.standardmall.model.request.BaseRequestModel

import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun getShoppingCartListRequest(ids: String?, addressId: String?, deliveryId: String?): BaseResponse<CartInfoBean> {
    val baseRequestModel = BaseRequestModel()
    val hashMap = hashMapOf<String, Any>()
    // TextUtils.isEmpty is true for null as well as for an empty string, so the !! inside each
    // branch cannot throw.
    if (!TextUtils.isEmpty(ids)) {
        hashMap["ids"] = ids!!
    }
    if (!TextUtils.isEmpty(addressId)) {
        hashMap["addressId"] = addressId!!
    }
    if (!TextUtils.isEmpty(deliveryId)) {
        // The delivery id is sent under the key deliverId, not deliveryId.
        hashMap["deliverId"] = deliveryId!!
    }
    baseRequestModel.data = hashMap

    return cartApiService.getShoppingCartList(baseRequestModel)
}
