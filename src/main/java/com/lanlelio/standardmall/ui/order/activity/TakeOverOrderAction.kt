/*
 * Asks the order view model to take over the current order, passing handlers built from the
 * details activity for the success and error outcomes.
 */
package com.lanlelio.standardmall.ui.order.activity

import com.lanlelio.standardmall.ui.order.viewmodel.RequestOrderViewModel

class TakeOverOrderAction(private val activity: OrderDetailsActivity) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        val viewModel = activity.mViewModel as RequestOrderViewModel
        val detailsActivity = this.activity
        viewModel.takeOverOrder(detailsActivity.orderNo, TakeOverOrderSuccess(detailsActivity), TakeOverOrderErrorToast(detailsActivity))
    }
}
