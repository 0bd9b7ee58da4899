/*
 * Requests payment info for one order and channel by putting orderNo and channel into a map,
 * wrapping it in a request model and calling getAllInPay.
 */
package com.lanlelio.standardmall.ui.cart

import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.pay.PayInfo

import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun getPayInfoRequest(orderNo: String, channel: String): BaseResponse<PayInfo> {
    val hashMap = hashMapOf<String, Any>().apply {
        put("orderNo", orderNo)
        put("channel", channel)
    }
    return cartApiService.getAllInPay(BaseRequestModel(hashMap))
}
