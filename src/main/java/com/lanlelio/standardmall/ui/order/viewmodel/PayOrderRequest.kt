/*
 * Builds a request carrying one order number and asks the order service for that order's payment
 * details.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.pay.PayWayInfo
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun payOrderRequest(orderNo: String): BaseResponse<PayWayInfo> {
    val params = BaseRequestModel().apply {
        // The order number is the only entry in the request data map.
        data = hashMapOf<String, Any>("orderNo" to orderNo)
    }
    return orderApiService.payOrder(params)
}
