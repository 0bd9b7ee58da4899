/*
 * Asks the activity to postpone its current order, ignoring the callback's argument.
 */
package com.lanlelio.standardmall.ui.order.activity

internal class OrderDetailsPostponeAction(
    private val activity: OrderDetailsActivity
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        activity.postponeOrder(activity.orderNo)
    }
}
