/*
 * Error callback for cart item deletion that forwards each AppException to the supplied handler.
 */
package com.lanlelio.standardmall.ui.cart

import me.hgj.jetpackmvvm.network.AppException

class DeleteProductError(private val error: (AppException) -> Unit) : (AppException) -> Unit {
    override fun invoke(p1: AppException) {
        error(p1)
    }
}
