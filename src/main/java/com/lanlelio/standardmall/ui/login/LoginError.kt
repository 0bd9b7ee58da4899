/*
 * Wraps an error callback in a function object that invokes it with each AppException unchanged.
 */
package com.lanlelio.standardmall.ui.login

import me.hgj.jetpackmvvm.network.AppException

internal class LoginError(private val onError: (it: AppException) -> Unit) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        onError.invoke(it)
    }
}
