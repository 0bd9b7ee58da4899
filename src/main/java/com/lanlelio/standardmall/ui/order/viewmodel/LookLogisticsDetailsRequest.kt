/*
 * Fetches logistics details for one shipment by posting the order number and express number in a
 * request map to the order API service.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.order.bean.LookLogisticsDetailsBean
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * The call suspends, so it must run inside a coroutine.
 */
suspend fun requestLookLogisticsDetails(orderNo: String, expressNo: String): BaseResponse<LookLogisticsDetailsBean> {
    return getOrderApiService().getLookLogisticsDetails(BaseRequestModel().apply {
        data = hashMapOf<String, Any>().apply {
            put("orderNo", orderNo)
            put("expressNo", expressNo)
        }
    })
}
