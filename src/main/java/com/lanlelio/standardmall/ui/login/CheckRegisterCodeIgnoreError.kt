/*
 * Single shared handler of type (AppException)->Unit whose invoke does nothing at all.
 */
package com.lanlelio.standardmall.ui.login

import me.hgj.jetpackmvvm.network.AppException

/**
 * checkRegisterCode 请求的默认错误处理函数，忽略错误
 */
object CheckRegisterCodeIgnoreError:(AppException)->Unit{
    override fun invoke(it: AppException) {
    }
}
