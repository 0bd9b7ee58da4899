/*
 * Shows the error message of a failed delivery confirmation in a short toast.
 */
package com.lanlelio.standardmall.ui.order.activity

import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.network.AppException

internal object OrderDetailsConfirmDeliveryError : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        ToastUtils.showShort(error.errorMsg)
    }
}
