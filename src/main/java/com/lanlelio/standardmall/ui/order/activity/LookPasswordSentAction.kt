/*
 * After the SMS request returns, shows a fixed success toast and starts the activity's countdown.
 * The response itself is ignored.
 */
package com.lanlelio.standardmall.ui.order.activity

import com.blankj.utilcode.util.ToastUtils
import com.zenderex.arch.net.BaseResponse

class LookPasswordSentAction(private val activity: OrderDetailsActivity) : (BaseResponse?) -> Unit {
    override fun invoke(p1: BaseResponse?) {
        ToastUtils.showShort("短信发送成功")
        activity.startCountDown()
    }
}
