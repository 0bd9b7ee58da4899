/*
 * Builds a request whose data map holds only the order number, then suspends while the order API
 * service returns the list of goods for that order. The response comes back as received.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.order.bean.OrderEvaluateGoodsBean
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 评论商品列表
 */
class EvaluateGoodsListRequest(
    private val orderNo: String
) {
    suspend operator fun invoke(): BaseResponse<OrderEvaluateGoodsBean> {
        val request = BaseRequestModel()
        val requestData = HashMap<String, Any>()
        requestData["orderNo"] = orderNo
        request.setData(requestData)
        return getOrderApiService().getEvaluateGoodsList(request)
    }
}
