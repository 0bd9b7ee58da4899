/*
 * Requests refund-reason data as an AfterSalesDialog2 from orderApiService, putting the two
 * integer shipping fields, the order number and the goods info id into the request's data map.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.order.bean.AfterSalesDialog2
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun requestRefundReason(
    shippingMethod: Int,
    shippingType: Int,
    orderNo: String,
    goodsInfoId: String,
): BaseResponse<AfterSalesDialog2> {
    val data = BaseRequestModel()
    val map = HashMap<String, Any>()
    map["shippingMethod"] = shippingMethod
    map["shippingType"] = shippingType
    map["orderNo"] = orderNo
    map["goodsInfoId"] = goodsInfoId
    data.data = map
    return orderApiService.getRefundReason(data)
}
