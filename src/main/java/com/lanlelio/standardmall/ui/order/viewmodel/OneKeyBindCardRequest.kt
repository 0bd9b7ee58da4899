/*
 * Puts the order number as the only orderNo entry of a request's data map, then returns the
 * oneKeyBindCard response as received.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 一键绑卡
 * */
suspend fun oneKeyBindCardRequest(orderNo: String): BaseResponse<String> {
    val model = BaseRequestModel().apply {
        data = hashMapOf<String, String>().also {
            it["orderNo"] = orderNo
        }
    }
    return orderApiService.oneKeyBindCard(model)
}
