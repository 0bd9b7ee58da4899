/*
 * A single shared object that fits any (AppException)->Unit parameter; its invoke has an empty
 * body.
 */
package com.lanlelio.standardmall.ui.login

import me.hgj.jetpackmvvm.network.AppException

/**
 * authTypeSelect 请求的默认错误处理函数，忽略错误
 */
object AuthTypeSelectIgnoreError:(AppException)->Unit{
    override fun invoke(it: AppException) {
    }
}
