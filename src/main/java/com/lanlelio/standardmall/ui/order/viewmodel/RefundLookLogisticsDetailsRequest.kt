/*
 * Requests logistics details for a refund shipment from orderApiService, sending the refund number
 * and express number as refundNo and expressNo in the BaseRequestModel's data map.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.order.bean.LookLogisticsDetailsBean
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun requestRefundLookLogisticsDetails(
    refundNo: String,
    expressNo: String,
): BaseResponse<LookLogisticsDetailsBean> {
    val data = BaseRequestModel()
    val map = HashMap<String, Any>()
    map["refundNo"] = refundNo
    map["expressNo"] = expressNo
    data.data = map
    return orderApiService.getRefundLookLogisticsDetails(data)
}
