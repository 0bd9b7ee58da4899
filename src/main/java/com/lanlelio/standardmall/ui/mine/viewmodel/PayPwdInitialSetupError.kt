/*
 * Wraps an AppException callback as a function object, forwarding each exception to it unchanged.
 */
package com.lanlelio.standardmall.ui.mine.viewmodel

import me.hgj.jetpackmvvm.network.AppException

class PayPwdInitialSetupError(private val error: (AppException) -> Unit) : (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        error(exception)
    }

}
