/*
 * Asks the order view model to delete the current order, closing the details screen on success and
 * showing the error message as a toast on failure.
 */
package com.lanlelio.standardmall.ui.order.activity

import com.lanlelio.standardmall.ui.order.viewmodel.RequestOrderViewModel

class DeleteOrderAction(private val activity: OrderDetailsActivity) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        val viewModel = activity.mViewModel as RequestOrderViewModel
        val detailsActivity = activity
        viewModel.deleteOrder(detailsActivity.orderNo, FinishOnSuccess(detailsActivity), DeleteOrderErrorToast(detailsActivity))
    }
}
