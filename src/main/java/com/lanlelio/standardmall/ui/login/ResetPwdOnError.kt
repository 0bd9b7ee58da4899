/*
 * Wraps an error callback so that a password reset failure is passed to it unchanged.
 */
package com.lanlelio.standardmall.ui.login

import me.hgj.jetpackmvvm.network.AppException

internal class ResetPwdOnError(
    private val error: (AppException) -> Unit) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        error(it)
    }
}
