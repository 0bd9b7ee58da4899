/*
 * Builds a request with the order number as its only data entry and sends it to postpone that
 * order.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun postponeOrderRequest(orderNo: String): BaseResponse<Any> {
    val params = BaseRequestModel().apply {
        data = hashMapOf<String, Any>(
                "orderNo" to orderNo
        )
    }
    return orderApiService.postponeOrder(params)
}
