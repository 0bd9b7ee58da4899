/*
 * Reacts to payment outcomes: a success opens the purchase-success screen with the result, while
 * closing the payment does nothing.
 */
package com.lanlelio.standardmall.ui.order.activity

import com.lanlelio.standardmall.bean.OperatingResult
import com.lanlelio.standardmall.pay.PayListener
import com.lanlelio.standardmall.ui.PurchaseSuccessActivity

class PayOrderListener : PayListener {
    override fun onSuccess(result: OperatingResult) {
        PurchaseSuccessActivity.launch(result)
    }

    override fun onClose() {
    }
}
