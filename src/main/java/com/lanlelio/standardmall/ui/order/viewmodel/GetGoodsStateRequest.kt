/*
 * Builds the parameterless query for refund types and reasons and returns the order API response
 * as received.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.order.bean.AfterSalesDialog
import me.hgj.jetpackmvvm.network.BaseResponse

 /**查询退款类型和原因接口*/
suspend fun getGoodsStateRequest(): BaseResponse<AfterSalesDialog> {
    // Even with no parameters, the data field is set to an empty map.
    val baseRequestModel = BaseRequestModel().apply {
        data = HashMap<String, String>()
    }
    return orderApiService.getGoodsState(baseRequestModel)
}
