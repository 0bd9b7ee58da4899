/*
 * Requests the pickup code for one order from orderApiService, putting the order number in the
 * BaseRequestModel's data map under the key orderNo.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.order.bean.PickupCodeBean
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun requestPickupCode(
    orderNo: String,
): BaseResponse<PickupCodeBean> {
    val data = BaseRequestModel()
    val map = HashMap<String, Any>()
    map["orderNo"] = orderNo
    data.data = map
    return orderApiService.getPickupCode(data)
}
