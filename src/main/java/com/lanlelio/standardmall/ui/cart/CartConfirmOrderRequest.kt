package com.lanlelio.standardmall.ui.cart

import com.lanlelio.standardmall.model.request.BaseRequestModel

/**
 * 购物车确认订单请求
 * 
 * 用于从购物车发起订单确认请求
 * 
 * @param request 确认订单信息请求参数
 * @return 订单确认结果
 */
suspend fun cartConfirmOrderRequest(request: ConfirmOrderInfoRequest) =
    cartApiService.cartConfirmOrder(
        BaseRequestModel(request)
    )
