/*
 * Error handler singleton whose invoke drops every AppException with no effect.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import me.hgj.jetpackmvvm.network.AppException

object RefundOrderCancelRefundIgnoreError : (AppException) -> Unit {

    override fun invoke(it: AppException) {
    }
}
