/*
 * Asks the server for an order's payment state through the shared cart API service.
 */
package com.lanlelio.standardmall.ui.cart

import com.lanlelio.standardmall.bean.OperatingResult
import com.lanlelio.standardmall.model.request.BaseRequestModel
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun queryPayStateRequest(orderNo: String, channel: String): BaseResponse<OperatingResult> {
    // Both arguments go in as string keys of one map, wrapped in the request model.
    return cartApiService.getPayState(BaseRequestModel(hashMapOf("orderNo" to orderNo, "channel" to channel)))
}
