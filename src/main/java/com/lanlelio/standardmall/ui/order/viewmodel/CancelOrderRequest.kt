/*
 * Cancels an order by sending a request model whose data holds only the order number, and returns
 * the server's untyped response.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * Project: StandardMall
 * Desc:取消订单
 */
suspend fun cancelOrderRequest(orderNo: String): BaseResponse<Any> {
    val model = BaseRequestModel()

    model.data =
        hashMapOf(
            "orderNo" to orderNo,
        )

    return orderApiService.cancelOrder(model)
}
