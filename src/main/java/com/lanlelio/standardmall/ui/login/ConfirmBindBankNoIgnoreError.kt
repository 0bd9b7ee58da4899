/*
 * Singleton that fits any (AppException)->Unit slot; calling its invoke has no effect.
 */
package com.lanlelio.standardmall.ui.login

import me.hgj.jetpackmvvm.network.AppException

/**
 * confirmBindBankNo 请求的默认错误处理函数，忽略错误
 */
object ConfirmBindBankNoIgnoreError:(AppException)->Unit{
    override fun invoke(it: AppException) {
    }
}
