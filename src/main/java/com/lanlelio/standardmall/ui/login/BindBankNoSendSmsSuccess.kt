/*
 * Forwards the possibly null com.zenderex.arch.net BaseResponse to the success callback it wraps,
 * unchanged.
 */
package com.lanlelio.standardmall.ui.login

import com.zenderex.arch.net.BaseResponse

class BindBankNoSendSmsSuccess(private val success:(BaseResponse?)->Unit):(BaseResponse?)->Unit {
    override fun invoke(response: BaseResponse?) {
        success(response)
    }
}
