/*
 * Builds the order gift-card query from an order number and an optional code, then suspends until
 * the order API responds.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.order.bean.GetGiftCardBean
import me.hgj.jetpackmvvm.network.BaseResponse

/**订单获取领取礼品卡接口*/
suspend fun getGiftCardListRequest(orderNo: String?, code: String?): BaseResponse<List<GetGiftCardBean>> {
    val baseRequestModel = BaseRequestModel<HashMap<String, String>>().apply {
        data = HashMap<String, String>().apply {
            // orderNo must not be null; a null value throws NullPointerException here before the
            // request is sent.
            put("orderNo", orderNo!!)
            // The code key is only added when code is non-null, so the map holds one or two
            // entries.
            code?.let {
                put("code", code)
            }
        }
    }
    return orderApiService.getGiftCardList(baseRequestModel)
}
