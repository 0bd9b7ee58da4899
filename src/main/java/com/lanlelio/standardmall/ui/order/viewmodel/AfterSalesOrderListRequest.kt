/*
 * Puts the order number into a fresh request's data map under the key orderNo, then suspends while
 * the order API service fetches that order's after-sales list and returns the raw response.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.order.bean.AfterSalesOrderBean
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 获取售后订单列表
 */
class AfterSalesOrderListRequest(private val orderNo: String) {
    suspend operator fun invoke(): BaseResponse<AfterSalesOrderBean> {
        val request = BaseRequestModel()
        val data = HashMap<String, Any>()
        data["orderNo"] = orderNo
        request.setData(data)
        return getOrderApiService().getAfterSalesOrderList(request)
    }
}
