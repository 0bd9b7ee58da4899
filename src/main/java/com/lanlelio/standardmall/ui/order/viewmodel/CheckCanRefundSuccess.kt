/*
 * Function object that passes each String result unchanged to the wrapped success callback.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

class CheckCanRefundSuccess(
    private val success: ((String) -> Unit)
) : (String) -> Unit {
    override fun invoke(data: String) {
        success.invoke(data)
    }
}
