package com.lanlelio.standardmall.ui.cart

import com.lanlelio.standardmall.model.request.BaseRequestModel

/**
 * 购物车再次确认订单请求
 * 
 * @param request 确认订单信息请求参数
 * @return 订单确认结果
 */
suspend fun cartConfirmOrderAgainRequest(request: ConfirmOrderInfoRequest) =
    cartApiService.cartConfirmOrder(
        BaseRequestModel(request)
    )
