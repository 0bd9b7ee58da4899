/*
 * Shows the bind-success popup, turning a null result into an empty string.
 */
package com.lanlelio.standardmall.ui.order.activity

class OneKeyBindSuccessAction(private val activity: OrderDetailsActivity) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        activity.showBindSuccessPopuWindow(p1 ?: "")
    }
}
