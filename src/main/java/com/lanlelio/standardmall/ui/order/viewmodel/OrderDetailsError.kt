/*
 * Wraps a caller's error lambda as an (AppException) -> Unit that forwards each exception
 * unchanged.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import me.hgj.jetpackmvvm.network.AppException

class OrderDetailsError(val error: (exception: AppException) -> Unit):
    (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        error(exception)
    }
}
