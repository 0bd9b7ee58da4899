/*
 * Wraps an error callback and calls it with each AppException it receives.
 */
package com.lanlelio.standardmall.ui.login

import me.hgj.jetpackmvvm.network.AppException

class CheckRegisterCodeError(private val error:(AppException)->Unit):(AppException)->Unit {
    override fun invoke(it: AppException) {
        error(it)
    }
}
