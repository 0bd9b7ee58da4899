/*
 * Shared object usable as an (AppException)->Unit handler; invoke has an empty body.
 */
package com.lanlelio.standardmall.ui.login

import me.hgj.jetpackmvvm.network.AppException

/**
 * bindBankNoSendSms 请求的默认错误处理函数，忽略错误
 */
object BindBankNoSendSmsIgnoreError:(AppException)->Unit{
    override fun invoke(it: AppException) {
    }
}
