/*
 * Wraps a success callback, passing the untyped response value, possibly null, straight through.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

class RefundOrderDelAfterOrderSuccessHandler(
        private val success: (Any?) -> Unit
) : (Any?) -> Unit {

    override fun invoke(any: Any?) {
        success.invoke(any)
    }
}
