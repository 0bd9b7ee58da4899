/*
 * Forwards a shopping cart list failure unchanged to the supplied onError handler, with no toast
 * of its own.
 */
package com.lanlelio.standardmall.ui.cart

import me.hgj.jetpackmvvm.network.AppException

internal class GetShoppingCartListFailure(
    private val onError: (AppException) -> Unit,
) : (AppException) -> Unit {

    override fun invoke(exception: AppException) {
        onError.invoke(exception)
    }
}
