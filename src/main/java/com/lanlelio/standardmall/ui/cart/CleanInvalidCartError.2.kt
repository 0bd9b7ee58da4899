package com.lanlelio.standardmall.ui.cart

import com.lanlelio.standardmall.util.ToastUtil
import me.hgj.jetpackmvvm.network.AppException

internal class CleanInvalidCartError(
    private val fragment: ShoppingCartFragment
) : Function1<AppException, Unit> {

    override fun invoke(it: AppException) {
        // Shows the server's error text as a short toast in the fragment's context.
        ToastUtil.showShort(fragment.context, it.errorMsg)
    }
}
