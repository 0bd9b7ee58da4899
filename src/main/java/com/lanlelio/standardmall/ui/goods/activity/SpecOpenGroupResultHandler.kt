/*
 * Completes the open-group flow by serializing the confirm result to JSON and launching the
 * order-creation screen with the original request and that string.
 */
package com.lanlelio.standardmall.ui.goods.activity

import com.lanlelio.standardmall.ui.cart.ConfirmOrderInfoRequest
import com.lanlelio.standardmall.ui.cart.ConfirmOrderResult
import com.lanlelio.standardmall.ui.cart.CreateOrderActivity
import com.lanlelio.standardmall.util.GsonUtils

object SpecOpenGroupResultHandler : (ConfirmOrderInfoRequest, ConfirmOrderResult) -> Unit {
    override fun invoke(requestInfo: ConfirmOrderInfoRequest, resultInfo: ConfirmOrderResult) {
        val resultStr = GsonUtils.toJson(resultInfo)
        CreateOrderActivity.launch(requestInfo, resultStr)
    }
}
