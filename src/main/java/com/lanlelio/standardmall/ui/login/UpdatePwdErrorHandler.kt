/*
 * Wraps a caller-supplied error callback as a function object, and invoking it passes the
 * AppException on unchanged.
 */
package com.lanlelio.standardmall.ui.login

import me.hgj.jetpackmvvm.network.AppException

/**
 * [LoginRegisterViewModel.updatePwd]
 * 更新密码（找回密码）
 */
class UpdatePwdErrorHandler(
    private val error: (AppException) -> Unit
) : (AppException) -> Unit {

    override fun invoke(it: AppException) {
        error.invoke(it)
    }

}
