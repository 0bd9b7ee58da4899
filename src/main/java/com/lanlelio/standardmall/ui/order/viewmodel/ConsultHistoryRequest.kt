/*
 * Sends the after-sales order number under the key afterSaleOrderNo, not orderNo, then suspends
 * while the order API service returns the consultation history response.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.order.bean.ConsultHistoryBean
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 协商历史
 */
class ConsultHistoryRequest(private val afterSaleOrderNo: String) {
    suspend operator fun invoke(): BaseResponse<ConsultHistoryBean> {
        val request = BaseRequestModel()
        val data = HashMap<String, Any>()
        data["afterSaleOrderNo"] = afterSaleOrderNo
        request.setData(data)
        return getOrderApiService().getConsultHistory(request)
    }
}
