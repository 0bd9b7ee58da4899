/*
 * Success handler that ignores the response value and runs a no-argument callback.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

class PostponeOrderSuccessHandler(
        private val success: () -> Unit
) : (Any?) -> Unit {

    override fun invoke(any: Any?) {
        success.invoke()
    }
}
