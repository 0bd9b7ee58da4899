/*
 * Reloads the order details with the progress-dialog flag set, ignoring the callback's argument.
 */
package com.lanlelio.standardmall.ui.order.activity

internal class OrderDetailsReloadAction(
    private val activity: OrderDetailsActivity
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        activity.mIsShowProgressDialog = true
        activity.getData()
    }
}
