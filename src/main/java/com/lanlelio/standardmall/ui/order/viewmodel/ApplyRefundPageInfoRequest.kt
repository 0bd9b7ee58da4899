/*
 * Fetches data for the refund application page by packing four order and goods fields into a
 * request model, sending it, and returning the server's typed response.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.order.bean.ApplyRefundPageInfoBean

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * Project: StandardMall
 * Desc:申请售后页面数据
 */
suspend fun applyRefundPageInfoRequest(
    shippingType: Int,
    shippingNum: Int,
    goodsInfoId: String,
    orderNo: String
):
        BaseResponse<ApplyRefundPageInfoBean> {
    val model = BaseRequestModel()

    // The keys become the request's data fields, and all four are always included whatever their
    // values.
    model.data =
        hashMapOf(
            "shippingType" to shippingType,
            "shippingNum" to shippingNum,
            "goodsInfoId" to goodsInfoId,
            "orderNo" to orderNo,
        )

    return orderApiService.applyRefundPageInfo(model)
}
