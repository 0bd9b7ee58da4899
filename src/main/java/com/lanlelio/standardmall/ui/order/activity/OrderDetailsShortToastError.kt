/*
 * Shows the error message through ToastUtil's custom short toast, passing the activity along with
 * it.
 */
package com.lanlelio.standardmall.ui.order.activity

import com.lanlelio.standardmall.util.ToastUtil
import me.hgj.jetpackmvvm.network.AppException

internal class OrderDetailsShortToastError(
    private val activity: OrderDetailsActivity
) : (AppException) -> Unit {

    override fun invoke(error: AppException) {
        ToastUtil.showCustomShort(activity, error.errorMsg)
    }
}
