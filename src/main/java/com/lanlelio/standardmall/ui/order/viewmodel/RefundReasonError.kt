/*
 * Wraps a caller's error callback in a lambda that forwards each AppException unchanged.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import me.hgj.jetpackmvvm.network.AppException

internal inline fun refundReasonError(
    crossinline error: (AppException) -> Unit,
) : (AppException) -> Unit = { e ->
    error(e)
}
