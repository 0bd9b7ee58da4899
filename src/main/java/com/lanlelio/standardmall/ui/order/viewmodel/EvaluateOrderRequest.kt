/*
 * Packs the express and store scores and the list of goods evaluations into one request map, then
 * suspends on the order API's evaluate call.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.order.bean.OrderEvaluateGoodsList
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun evaluateOrderRequest(
    expressScore: Int,
    storeScore: Int,
    goodsList: List<OrderEvaluateGoodsList>
): BaseResponse<Any> {
    val request = BaseRequestModel()
    val data = HashMap<String, Any>()
    data["expressScore"] = expressScore
    data["storeScore"] = storeScore
    data["evaluateList"] = goodsList
    request.data = data
    // Nothing is caught here, so a failing call throws out to the caller.
    return orderApiService.evaluateOrder(request)
}
