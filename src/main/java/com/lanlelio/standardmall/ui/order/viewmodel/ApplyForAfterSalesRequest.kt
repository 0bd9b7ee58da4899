/*
 * Packs the order number and the goods info id into one request's data map, then suspends while
 * the order API service submits the after-sales application. The response is returned without
 * being checked or unwrapped.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.order.bean.ApplyForAfterSalesBean
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 申请售后
 */
class ApplyForAfterSalesRequest(private val orderNo: String, private val goodsInfoId: String) {
    suspend operator fun invoke(): BaseResponse<ApplyForAfterSalesBean> {
        val request = BaseRequestModel()
        val data = HashMap<String, Any>()
        data["orderNo"] = orderNo
        data["goodsInfoId"] = goodsInfoId
        request.setData(data)
        return getOrderApiService().getApplyForAfterSales(request)
    }
}
