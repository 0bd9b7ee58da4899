/*
 * After the SMS request succeeds, shows a fixed success toast and starts the activity's countdown;
 * the response itself is not read.
 */
package com.lanlelio.standardmall.ui.order.activity

import com.blankj.utilcode.util.ToastUtils
import com.zenderex.arch.net.BaseResponse

internal class OrderDetailsSmsSentHandler(
    private val activity: OrderDetailsActivity
) : (BaseResponse) -> Unit {

    override fun invoke(resp: BaseResponse) {
        ToastUtils.showShort("短信发送成功")
        activity.startCountDown()
    }
}
