/*
 * Chooses a payment flow from payWayInfo.payType in the constructor: types 0, 2 and 3 each build a
 * popup that pay() later shows, while type 1 verifies the order immediately.
 */
package com.lanlelio.standardmall.pay

import androidx.fragment.app.FragmentActivity

class PayManager(activity: FragmentActivity, payWayInfo: PayWayInfo, payModel: IpayModel, listener: PayListener) {
    var payPopuWindow: IPayPopuWindow? = null

    init {
        when (payWayInfo.payType) {
            0 -> {
                payPopuWindow = PayPopuWindow(activity, payWayInfo, listener, payModel)
            }
            1 -> {
                // No popup is built here, so pay() does nothing and success arrives only through
                // this callback.
                payModel.verifyCode(payWayInfo.payType, "", "", payWayInfo.orderNo, false) {
                    listener.onSuccess(it)
                }
            }
            2 -> {
                payPopuWindow = ZeroPayPopuWindow(activity, payWayInfo, listener, payModel)
            }
            3 -> {
                payPopuWindow = PasswordPayPopuWindow(activity, payWayInfo, listener, payModel)
            }
        }
    }

    fun pay() {
        payPopuWindow?.pay()
    }
}
