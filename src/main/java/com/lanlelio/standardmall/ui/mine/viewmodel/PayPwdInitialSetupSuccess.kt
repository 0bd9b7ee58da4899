/*
 * Adapts a no-argument callback into a success handler that ignores its data.
 */
package com.lanlelio.standardmall.ui.mine.viewmodel

class PayPwdInitialSetupSuccess(private val success: () -> Unit) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        success()
    }
}
