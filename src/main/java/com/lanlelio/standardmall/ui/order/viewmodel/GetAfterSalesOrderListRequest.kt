/*
 * Fetches one page of after-sales orders filtered by keyword and type through the order API, with
 * a fixed page size of 20.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.order.bean.AfterSalesOrderBean
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun getAfterSalesOrderListRequest(
    currentPage: Int,
    keyword: String,
    type: Int
): BaseResponse<AfterSalesOrderBean> {
    val request = BaseRequestModel()
    val data = HashMap<String, Any>()
    data["pageSize"] = 20
    // The page number is sent as given with no range check, so zero or a negative page reaches the
    // server unchanged.
    data["currPage"] = currentPage
    data["keyword"] = keyword
    data["type"] = type
    request.data = data
    return orderApiService.getAfterSalesOrderList(request)
}
