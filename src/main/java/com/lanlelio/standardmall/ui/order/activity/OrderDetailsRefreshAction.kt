/*
 * Reloads the order details with the progress-dialog flag set. The countdown timer runs it after
 * the two-second sleep.
 */
package com.lanlelio.standardmall.ui.order.activity

internal class OrderDetailsRefreshAction(
    private val activity: OrderDetailsActivity
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        activity.mIsShowProgressDialog = true
        activity.getData()
    }
}
