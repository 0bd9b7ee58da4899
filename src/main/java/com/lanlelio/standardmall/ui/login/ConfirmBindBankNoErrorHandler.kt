/*
 * Wraps an error callback as a function object that forwards each AppException to it unchanged.
 */
package com.lanlelio.standardmall.ui.login

import me.hgj.jetpackmvvm.network.AppException

private class ConfirmBindBankNoErrorHandler(
    private val error: (AppException) -> Unit
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        error(it)
    }
}
