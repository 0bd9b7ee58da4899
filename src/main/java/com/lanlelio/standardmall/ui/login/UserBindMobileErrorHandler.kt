/*
 * Wraps a caller-supplied error callback as a function object, and invoking it passes the
 * AppException on unchanged.
 */
package com.lanlelio.standardmall.ui.login

import me.hgj.jetpackmvvm.network.AppException

/**
 * [LoginRegisterViewModel.userBindMobile]
 * 用户绑定手机号
 */
class UserBindMobileErrorHandler(
    private val error: (AppException) -> Unit
) : (AppException) -> Unit {

    override fun invoke(it: AppException) {
        error.invoke(it)
    }

}
