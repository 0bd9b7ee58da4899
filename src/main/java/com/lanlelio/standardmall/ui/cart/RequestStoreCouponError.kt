/*
 * Error callback that shows the exception's errorMsg as a short toast and otherwise ignores the
 * error.
 */
package com.lanlelio.standardmall.ui.cart

import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.network.AppException

internal object RequestStoreCouponError : Function1<AppException, Unit> {

    override fun invoke(it: AppException) {
        ToastUtils.showShort(it.errorMsg)
    }

}
