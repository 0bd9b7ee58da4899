/*
 * Error callback that shows the exception's errorMsg as a short toast and does nothing else.
 */
package com.lanlelio.standardmall.ui.cart

import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.network.AppException

internal object CreateObserverError : Function1<AppException, Unit> {

    override fun invoke(error: AppException) {
        ToastUtils.showShort(error.errorMsg)
    }
}
