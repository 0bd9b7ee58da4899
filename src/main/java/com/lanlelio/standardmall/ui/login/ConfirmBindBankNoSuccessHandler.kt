/*
 * Wraps a success callback as a function object that passes the possibly null OperatingResult
 * straight through to it.
 */
package com.lanlelio.standardmall.ui.login

import com.lanlelio.standardmall.bean.OperatingResult

private class ConfirmBindBankNoSuccessHandler(
    private val success: (OperatingResult?) -> Unit
) : (OperatingResult?) -> Unit {
    override fun invoke(result: OperatingResult?) {
        success(result)
    }
}
