/*
 * When creating an order fails, shows the error message as a toast and runs the activity's pending
 * cancel action.
 */
package com.lanlelio.standardmall.ui.cart

import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.network.AppException

class CreateOrderErrorObserver(private val activity: CreateOrderActivity) : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        ToastUtils.showShort(error.errorMsg)
        activity.cancelRunale?.run()
        // Clearing the action after running it keeps a later error from running the same action a
        // second time.
        activity.cancelRunale = null
    }
}
