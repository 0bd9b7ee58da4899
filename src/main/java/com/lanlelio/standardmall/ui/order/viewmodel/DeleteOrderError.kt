/*
 * Wraps an error callback as a function object and passes each AppException to it unchanged.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import me.hgj.jetpackmvvm.network.AppException

class DeleteOrderError(
    private val error: ((AppException) -> Unit)
) : (AppException) -> Unit {
    override fun invoke(data: AppException) {
        error.invoke(data)
    }
}
