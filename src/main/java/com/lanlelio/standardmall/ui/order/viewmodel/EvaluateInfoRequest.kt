/*
 * Builds a request carrying the order number and suspends until the order service's goEvaluateInfo
 * call returns its response.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.order.bean.OrderEvaluateGoodsBean
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 跳转评论页
 * */
suspend fun evaluateInfoRequest(orderNo: String): BaseResponse<OrderEvaluateGoodsBean> {
    val model = BaseRequestModel().apply {
        // The data map is created fresh on each call and holds one entry, orderNo.
        data = hashMapOf<String, String>().also {
            it["orderNo"] = orderNo
        }
    }
    return orderApiService.goEvaluateInfo(model)
}
