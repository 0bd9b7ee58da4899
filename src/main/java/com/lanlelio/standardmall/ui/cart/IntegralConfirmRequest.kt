/*
 * Confirms the given goods ids with the cart API, sending the whole list under goodsIdList in the
 * request model and returning invoice result data.
 */
package com.lanlelio.standardmall.ui.cart

import com.lanlelio.standardmall.bean.InvoiceResultData
import com.lanlelio.standardmall.model.request.BaseRequestModel

import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun integralConfirmRequest(goodsIdList: List<String>): BaseResponse<InvoiceResultData> {

    val model = BaseRequestModel(hashMapOf<String, Any>().apply {
        put("goodsIdList", goodsIdList)
    })

    return cartApiService.integralConfirm(model)
}
