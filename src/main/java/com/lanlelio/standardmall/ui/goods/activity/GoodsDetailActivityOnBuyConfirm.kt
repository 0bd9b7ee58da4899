/*
 * A shared confirmOrder callback that opens CreateOrderActivity with the original request and the
 * ConfirmOrderResult. Being an object, one instance serves every caller in the module.
 */
package com.lanlelio.standardmall.ui.goods.activity

import com.lanlelio.standardmall.ui.cart.ConfirmOrderInfoRequest
import com.lanlelio.standardmall.ui.cart.ConfirmOrderResult
import com.lanlelio.standardmall.ui.cart.CreateOrderActivity
import com.lanlelio.standardmall.util.GsonUtils

internal object GoodsDetailActivityOnBuyConfirm : (ConfirmOrderInfoRequest, ConfirmOrderResult) -> Unit {
    override fun invoke(requestInfo: ConfirmOrderInfoRequest, resultInfo: ConfirmOrderResult) {
        // The result is passed as a JSON string from GsonUtils, not as an object.
        CreateOrderActivity.launch(
            requestInfo,
            GsonUtils.toJson(resultInfo)
        )
    }

}
