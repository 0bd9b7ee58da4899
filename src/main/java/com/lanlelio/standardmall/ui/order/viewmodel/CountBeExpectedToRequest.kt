/*
 * Suspending call that packs its five parameters into a BaseRequestModel data map for
 * orderApiService.countBeExpectedTo and returns a response typed with CountBeExpectedToBean.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.order.bean.CountBeExpectedToBean
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun countBeExpectedToRequest(
    shippingType: Int,
    shippingNum: Int,
    goodsInfoId: String,
    orderNo: String,
    refundPrice: String
): BaseResponse<CountBeExpectedToBean> {
    return orderApiService.countBeExpectedTo(BaseRequestModel().apply {
        data = hashMapOf<String, Any?>().also {
            // shippingType and shippingNum go in as Ints, while refundPrice stays the String that
            // was passed.
            it["shippingType"] = shippingType
            it["shippingNum"] = shippingNum
            it["goodsInfoId"] = goodsInfoId
            it["orderNo"] = orderNo
            it["refundPrice"] = refundPrice
        }
    })
}
