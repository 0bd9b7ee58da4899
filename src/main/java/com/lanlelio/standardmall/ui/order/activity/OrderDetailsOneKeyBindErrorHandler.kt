/*
 * Passes the error message of a failed one-key bind to the activity's cardPasswordAlreadyBind.
 */
package com.lanlelio.standardmall.ui.order.activity

import me.hgj.jetpackmvvm.network.AppException

internal class OrderDetailsOneKeyBindErrorHandler(
    private val activity: OrderDetailsActivity
) : (AppException) -> Unit {

    override fun invoke(error: AppException) {
        activity.cardPasswordAlreadyBind(error.errorMsg)
    }
}
