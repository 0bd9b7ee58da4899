/*
 * Passes the password reset result, which may be null, straight to the wrapped success callback.
 */
package com.lanlelio.standardmall.ui.login

import com.lanlelio.standardmall.bean.OperatingResult

internal class ResetPwdOnSuccess(
    private val success: (OperatingResult?) -> Unit) : (OperatingResult?) -> Unit {
    override fun invoke(result: OperatingResult?) {
        success(result)
    }
}
