/*
 * Fetches the order-list top menu entries from orderApiService, sending a BaseRequestModel whose
 * data is an empty parameter map.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.order.bean.OrderListTopMenuBean
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun requestOrderListTopMenu():BaseResponse<List<OrderListTopMenuBean>>{
    val data = BaseRequestModel()
    data.data = HashMap<String, Any>()
    return orderApiService.getOrderListTopMenu(data)
}
