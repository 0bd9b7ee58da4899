/*
 * Passes the nullable, untyped response payload unchanged to the wrapped success callback.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

class DeleteOrderSuccess(
    private val success: ((Any?) -> Unit)
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        success.invoke(data)
    }
}
