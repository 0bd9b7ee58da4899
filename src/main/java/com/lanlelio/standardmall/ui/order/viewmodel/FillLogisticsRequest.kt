/*
 * Sends an after-sale order number with its express number and company to the order API's
 * fill-logistics call.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun fillLogisticsRequest(afterSaleOrderNo: String, expressNo: String, expressCompany: String): BaseResponse<Any> {
    val request = BaseRequestModel()
    val data = HashMap<String, Any>()
    data["afterSaleOrderNo"] = afterSaleOrderNo
    data["expressNo"] = expressNo
    data["expressCompany"] = expressCompany
    request.data = data
    // Nothing is caught here, so a failed call throws to the caller.
    return orderApiService.fillLogistics(request)
}
