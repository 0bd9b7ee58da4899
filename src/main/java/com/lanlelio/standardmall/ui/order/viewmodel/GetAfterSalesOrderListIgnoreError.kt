/*
 * An error handler with an empty body, so a list-load failure is dropped.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import me.hgj.jetpackmvvm.network.AppException

private object GetAfterSalesOrderListIgnoreError : (AppException) -> Unit {
    override fun invoke(p1: AppException) {
    }
}
