/*
 * Fetches one page of orders, filtered by keyword and order type, by posting them in a request map
 * to the order API service.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.order.bean.OrderBean
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun requestOrderList(currentPage: Int, keyword: String, orderType: Int): BaseResponse<OrderBean> {
    return getOrderApiService().getOrderList(BaseRequestModel().apply {
        data = hashMapOf<String, Any>().apply {
            put("currPage", currentPage)
            // The page size is fixed here, so each requested page holds at most 30 orders.
            put("pageSize", 30)
            put("keyword", keyword)
            put("orderType", orderType)
        }
    })
}
