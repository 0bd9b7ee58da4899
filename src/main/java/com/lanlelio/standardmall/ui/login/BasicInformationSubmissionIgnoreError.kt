/*
 * Singleton matching (AppException)->Unit whose invoke does nothing, so any failure passed to it
 * has no effect.
 */
package com.lanlelio.standardmall.ui.login

import me.hgj.jetpackmvvm.network.AppException

/**
 * basicInformationSubmission 请求的默认错误处理函数，忽略错误
 */
object BasicInformationSubmissionIgnoreError: (AppException)->Unit{
    override fun invoke(it: AppException) {
    }
}
