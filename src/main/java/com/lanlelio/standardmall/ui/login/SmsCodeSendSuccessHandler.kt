/*
 * Wraps a success callback as a function object, and invoking it passes the response, which may be
 * null, on to that callback.
 */
package com.lanlelio.standardmall.ui.login

import com.zenderex.arch.net.BaseResponse

/**
 * [LoginRegisterViewModel.smsCodeSend]
 * 发送校验码
 */
class SmsCodeSendSuccessHandler(
    private val success: ((BaseResponse?) -> Unit)
) : (BaseResponse?) -> Unit {

    override fun invoke(response: BaseResponse?) {
        success.invoke(response)
    }

}
