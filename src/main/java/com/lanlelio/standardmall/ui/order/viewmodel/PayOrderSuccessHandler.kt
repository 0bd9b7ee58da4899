/*
 * Wraps a success callback so the payment info, which may be null, passes straight through.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.pay.PayWayInfo

class PayOrderSuccessHandler(
        private val success: (PayWayInfo?) -> Unit
) : (PayWayInfo?) -> Unit {

    override fun invoke(info: PayWayInfo?) {
        success.invoke(info)
    }
}
