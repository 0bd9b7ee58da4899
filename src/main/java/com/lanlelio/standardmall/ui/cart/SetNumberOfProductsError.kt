/*
 * Handles a failed product-count update by ignoring the exception, so nothing is shown or
 * rethrown.
 */
package com.lanlelio.standardmall.ui.cart

import me.hgj.jetpackmvvm.network.AppException

object SetNumberOfProductsError : ((AppException) -> Unit) {
    override fun invoke(it: AppException) {
    }
}
