/*
 * Suspending call that puts orderNo in a BaseRequestModel data map, passes it to
 * orderApiService.confirmDeliveryGoods and returns the untyped BaseResponse.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun confirmDeliveryGoodsRequest(
    orderNo: String
): BaseResponse<Any> {
    return orderApiService.confirmDeliveryGoods(BaseRequestModel().apply {
        data = hashMapOf<String, Any?>().also {
            it["orderNo"] = orderNo
        }
    })
}
