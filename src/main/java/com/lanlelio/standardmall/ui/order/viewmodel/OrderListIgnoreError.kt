/*
 * Provides one shared error handler that drops every AppException without action.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import me.hgj.jetpackmvvm.network.AppException

object OrderListIgnoreError: (AppException) -> Unit {
    override fun invoke(exception: AppException) {
    }
}
