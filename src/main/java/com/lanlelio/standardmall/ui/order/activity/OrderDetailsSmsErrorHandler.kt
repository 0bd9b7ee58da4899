/*
 * When the SMS request fails, shows the error in a short toast and then has the activity reset its
 * countdown.
 */
package com.lanlelio.standardmall.ui.order.activity

import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.network.AppException

internal class OrderDetailsSmsErrorHandler(
    private val activity: OrderDetailsActivity
) : (AppException) -> Unit {

    override fun invoke(error: AppException) {
        ToastUtils.showShort(error.errorMsg)
        activity.resetCountDown()
    }
}
