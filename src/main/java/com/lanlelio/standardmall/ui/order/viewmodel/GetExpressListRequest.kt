/*
 * Builds the request for the supported logistics companies and suspends until the order API call
 * returns its response.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.order.bean.ChooseLogisticsCompanyBean
import me.hgj.jetpackmvvm.network.BaseResponse

/**获取支持的物流公司接口*/
suspend fun getExpressListRequest(): BaseResponse<List<ChooseLogisticsCompanyBean>> {
    // The request carries no parameters, only an empty map as its data.
    val baseRequestModel = BaseRequestModel().apply {
        data = HashMap<String, String>()
    }
    // The response is returned as received, so success and error handling stay with the caller.
    return orderApiService.getExpressList(baseRequestModel)
}
