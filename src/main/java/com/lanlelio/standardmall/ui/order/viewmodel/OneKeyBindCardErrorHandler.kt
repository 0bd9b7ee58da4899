/*
 * Wraps an error callback as a function object, passing each AppException to it unchanged.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import me.hgj.jetpackmvvm.network.AppException

class OneKeyBindCardErrorHandler(
        private val error: (AppException) -> Unit
) : (AppException) -> Unit {

    override fun invoke(it: AppException) {
        error.invoke(it)
    }
}
