/*
 * Callback that serializes the confirm-order result to JSON with GsonUtils and then launches
 * CreateOrderActivity with the request and that JSON.
 */
package com.lanlelio.standardmall.ui.cart

import com.lanlelio.standardmall.util.GsonUtils

internal class ShoppingCartBuyAction :
    Function2<ConfirmOrderInfoRequest, ConfirmOrderResult, Unit> {

    override fun invoke(
        requestInfo: ConfirmOrderInfoRequest,
        resultInfo: ConfirmOrderResult
    ) {
        CreateOrderActivity.launch(requestInfo, GsonUtils.toJson(resultInfo))
    }
}
