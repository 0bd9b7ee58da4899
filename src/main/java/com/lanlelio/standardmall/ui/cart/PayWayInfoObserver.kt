/*
 * Opens the activity's payment popup with the received pay-way info; a null value shows nothing.
 */
package com.lanlelio.standardmall.ui.cart

import com.lanlelio.standardmall.pay.PayWayInfo

class PayWayInfoObserver(private val activity: CreateOrderActivity) : (PayWayInfo?) -> Unit {
    override fun invoke(payWayInfo: PayWayInfo?) {
        payWayInfo?.let { activity.showPayPopuWindow(it) }
    }
}
