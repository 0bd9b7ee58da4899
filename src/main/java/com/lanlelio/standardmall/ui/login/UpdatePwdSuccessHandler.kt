/*
 * Wraps a success callback as a function object, and invoking it passes the OperatingResult, which
 * may be null, on to that callback.
 */
package com.lanlelio.standardmall.ui.login

import com.lanlelio.standardmall.bean.OperatingResult

/**
 * [LoginRegisterViewModel.updatePwd]
 * 更新密码（找回密码）
 */
class UpdatePwdSuccessHandler(
    private val success: ((OperatingResult?) -> Unit)
) : (OperatingResult?) -> Unit {

    override fun invoke(result: OperatingResult?) {
        success.invoke(result)
    }

}
