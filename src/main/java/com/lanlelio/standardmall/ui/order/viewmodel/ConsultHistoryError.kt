/*
 * Wraps an error handler so that invoking this object passes each AppException straight to it.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import me.hgj.jetpackmvvm.network.AppException

// 错误回调
class ConsultHistoryError(private val error: (AppException) -> Unit) :
    (AppException) -> Unit {
    override fun invoke(it: AppException) {
        error(it)
    }
}
