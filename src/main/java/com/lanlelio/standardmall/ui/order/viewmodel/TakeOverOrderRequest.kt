/*
 * Puts orderNo as the only entry of a HashMap, sets it as the data of a fresh BaseRequestModel,
 * and posts it through the shared orderApiService.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel
import java.util.HashMap
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun takeOverOrderRequest(orderNo:String): BaseResponse<Any> {
    return BaseRequestModel().let {
        val map = HashMap<String, Any>()
        map["orderNo"] = orderNo
        it.data = map
        orderApiService.takeOverOrder(it)
    }
}
