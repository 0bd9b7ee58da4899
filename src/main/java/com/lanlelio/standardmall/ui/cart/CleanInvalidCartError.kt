/*
 * Forwards cleanup failures to a given handler; when built from ShoppingCartFragment, the handler
 * shows the exception's errorMsg as a short toast.
 */
package com.lanlelio.standardmall.ui.cart

import com.lanlelio.standardmall.util.ToastUtil
import me.hgj.jetpackmvvm.network.AppException

class CleanInvalidCartError(private val error: (AppException) -> Unit) : (AppException) -> Unit {

    internal constructor(fragment: ShoppingCartFragment) : this({ ToastUtil.showShort(fragment.context, it.errorMsg) })

    override fun invoke(p1: AppException) {
        error(p1)
    }
}
