/*
 * Asks the activity to cancel its order, ignoring the callback's argument.
 */
package com.lanlelio.standardmall.ui.order.activity

internal class OrderDetailsCancelOrderAction(
    private val activity: OrderDetailsActivity
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        activity.cancelOrder()
    }
}
