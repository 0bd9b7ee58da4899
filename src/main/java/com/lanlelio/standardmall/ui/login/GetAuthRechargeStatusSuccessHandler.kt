/*
 * Forwards each success result, of any type or null, to the wrapped callback.
 */
package com.lanlelio.standardmall.ui.login

private class GetAuthRechargeStatusSuccessHandler(
    private val success: (Any?) -> Unit
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        success(it)
    }
}
