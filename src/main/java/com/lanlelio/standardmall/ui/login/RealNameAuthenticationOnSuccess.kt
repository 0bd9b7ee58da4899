/*
 * Passes the untyped real-name authentication result, which may be null, to the wrapped callback.
 */
package com.lanlelio.standardmall.ui.login

internal class RealNameAuthenticationOnSuccess(
    private val success: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        success(it)
    }
}
