/*
 * Asks the order view model to confirm delivery of the activity's order. On success,
 * OrderDetailsConfirmDeliverySuccess reloads the details; on failure,
 * OrderDetailsConfirmDeliveryError shows a toast.
 */
package com.lanlelio.standardmall.ui.order.activity

import com.lanlelio.standardmall.ui.order.viewmodel.RequestOrderViewModel

internal class OrderDetailsConfirmDeliveryAction(
    private val activity: OrderDetailsActivity
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        (activity.mViewModel as RequestOrderViewModel).confirmDeliveryGoods(
            activity.orderNo,
            OrderDetailsConfirmDeliverySuccess(activity),
            OrderDetailsConfirmDeliveryError
        )
    }
}
