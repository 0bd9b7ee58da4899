/*
 * Error handler for the shopping cart list that discards every exception it receives.
 */
package com.lanlelio.standardmall.ui.cart

import me.hgj.jetpackmvvm.network.AppException

internal class GetShoppingCartListIgnoreError : (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        // Errors are ignored.
    }
}
