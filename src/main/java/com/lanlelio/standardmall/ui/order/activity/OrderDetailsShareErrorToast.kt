/*
 * Shows the error message of a failed share-info request in a short toast.
 */
package com.lanlelio.standardmall.ui.order.activity

import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.network.AppException

internal object OrderDetailsShareErrorToast : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        ToastUtils.showShort(error.errorMsg)
    }
}
