/*
 * Fetches one order's details by posting its order number in a request map to the order API
 * service.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.order.bean.OrderDetailsBean
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * The call suspends, so it must run inside a coroutine.
 */
suspend fun requestOrderDetails(orderNo: String): BaseResponse<OrderDetailsBean> {
    return getOrderApiService().getOrderDetails(BaseRequestModel().apply {
        data = hashMapOf<String, Any>().apply {
            put("orderNo", orderNo)
        }
    })
}
