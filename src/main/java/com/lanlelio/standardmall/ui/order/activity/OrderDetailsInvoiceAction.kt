/*
 * Opens the invoice details for the activity's order; it takes no argument.
 */
package com.lanlelio.standardmall.ui.order.activity

import com.lanlelio.standardmall.ui.invoice.InvoiceDetailsActivity

internal class OrderDetailsInvoiceAction(
    private val activity: OrderDetailsActivity
) : () -> Unit {

    override fun invoke() {
        InvoiceDetailsActivity.launch(activity.orderNo)
    }
}
