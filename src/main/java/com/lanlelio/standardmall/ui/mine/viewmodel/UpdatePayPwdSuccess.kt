/*
 * Turns a no-argument callback into a one-argument handler that drops its argument.
 */
package com.lanlelio.standardmall.ui.mine.viewmodel

internal class UpdatePayPwdSuccess(
    private val success: () -> Unit,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        success()
    }
}
