/*
 * Passes a non-null confirm-order result to the activity's loadData; a null result is ignored.
 */
package com.lanlelio.standardmall.ui.cart

class CreateOrderResultObserver(private val activity: CreateOrderActivity) : (ConfirmOrderResult?) -> Unit {
    override fun invoke(result: ConfirmOrderResult?) {
        result?.let { activity.loadData(it) }
    }
}
