/*
 * Fetches the available delivery types by posting a request model that wraps an empty map to the
 * cart API service.
 */
package com.lanlelio.standardmall.ui.cart

import com.lanlelio.standardmall.bean.DeliveryType
import com.lanlelio.standardmall.model.request.BaseRequestModel

import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun deliverWaySelectRequest(): BaseResponse<List<DeliveryType>> {
    val model = BaseRequestModel(HashMap())
    return cartApiService.deliverWaySelect(model)
}
