/*
 * Closes the details screen once the request succeeds, ignoring the result value.
 */
package com.lanlelio.standardmall.ui.order.activity

class FinishOnSuccess(private val activity: OrderDetailsActivity) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        activity.finish()
    }
}
