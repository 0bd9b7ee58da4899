/*
 * Once delivery is confirmed, sets the progress-dialog flag and then calls getData to reload the
 * order details.
 */
package com.lanlelio.standardmall.ui.order.activity

internal class OrderDetailsConfirmDeliverySuccess(
    private val activity: OrderDetailsActivity
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        activity.mIsShowProgressDialog = true
        activity.getData()
    }
}
