/*
 * After an SMS send succeeds, shows a success toast and starts the activity's countdown, whatever
 * response arrives, even null.
 */
package com.lanlelio.standardmall.ui.cart

import com.blankj.utilcode.util.ToastUtils
import com.zenderex.arch.net.BaseResponse

class SmsSentObserver(private val activity: CreateOrderActivity) : (BaseResponse?) -> Unit {
    override fun invoke(data: BaseResponse?) {
        ToastUtils.showShort("短信发送成功")
        activity.startCountDown()
    }
}
