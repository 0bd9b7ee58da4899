/*
 * Checks the card binding state for a refund by sending a request model whose data holds only the
 * order number.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * Project: StandardMall
 * Desc:检查售后是否绑卡
 */
suspend fun checkBindCardStateRequest(orderNo: String): BaseResponse<String> {
    val model = BaseRequestModel()

    model.data =
        hashMapOf(
            "orderNo" to orderNo,
        )

    return orderApiService.checkBindCardState(model)
}
