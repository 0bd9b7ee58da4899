/*
 * Shows the one-key bind popup for the returned phone, using an empty string when it is null.
 */
package com.lanlelio.standardmall.ui.order.activity

internal class OrderDetailsOneKeyBindHandler(
    private val activity: OrderDetailsActivity
) : (String?) -> Unit {

    override fun invoke(phone: String?) {
        activity.showOneKeyBindPopuWindow(phone ?: "")
    }
}
