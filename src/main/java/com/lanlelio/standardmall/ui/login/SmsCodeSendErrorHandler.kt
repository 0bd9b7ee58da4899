/*
 * Wraps a caller-supplied error callback as a function object, and invoking it passes the
 * AppException on unchanged.
 */
package com.lanlelio.standardmall.ui.login

import me.hgj.jetpackmvvm.network.AppException

/**
 * [LoginRegisterViewModel.smsCodeSend]
 */
class SmsCodeSendErrorHandler(
    private val error: (AppException) -> Unit
) : (AppException) -> Unit {

    override fun invoke(it: AppException) {
        error.invoke(it)
    }

}
