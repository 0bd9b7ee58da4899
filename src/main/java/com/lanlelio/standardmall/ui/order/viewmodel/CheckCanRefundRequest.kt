/*
 * Suspending call that sends orderNo and goodsInfoId to orderApiService.checkCanRefund and returns
 * its BaseResponse carrying a String.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun checkCanRefundRequest(
    orderNo: String,
    goodsInfoId: String
): BaseResponse<String> {
    return orderApiService.checkCanRefund(BaseRequestModel().apply {
        // Each call builds a fresh map, so requests share no state.
        data = hashMapOf<String, Any?>().also {
            it["orderNo"] = orderNo
            it["goodsInfoId"] = goodsInfoId
        }
    })
}
