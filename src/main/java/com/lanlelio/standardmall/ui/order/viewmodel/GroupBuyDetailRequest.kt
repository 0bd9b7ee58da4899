/*
 * Builds the group-buy detail query for one group number and suspends until the order API
 * responds.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.order.bean.GroupBuyDetailBean
import me.hgj.jetpackmvvm.network.BaseResponse

/**订单页面查询拼团详情情接口*/
suspend fun groupBuyDetailRequest(groupNo: String?): BaseResponse<GroupBuyDetailBean> {
    // The map allows null values, so a null groupNo is still stored under the groupNo key rather
    // than causing an exception.
    val baseRequestModel = BaseRequestModel<HashMap<String, String?>>().apply {
        data = HashMap<String, String?>().apply {
            put("groupNo", groupNo)
        }
    }
    return orderApiService.groupBuyDetail(baseRequestModel)
}
