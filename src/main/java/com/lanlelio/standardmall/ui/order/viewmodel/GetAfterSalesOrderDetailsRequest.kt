/*
 * Loads one after-sales order by its number, which is the only entry in the map sent to the order
 * API's details call.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.order.bean.AfterSalesOrderDetailsBean
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun getAfterSalesOrderDetailsRequest(afterSaleOrderNo: String): BaseResponse<AfterSalesOrderDetailsBean> {
    val request = BaseRequestModel()
    val data = HashMap<String, Any>()
    data["afterSaleOrderNo"] = afterSaleOrderNo
    request.data = data
    // The response is returned without checking its status, so callers must inspect it.
    return orderApiService.getAfterSalesOrderDetails(request)
}
