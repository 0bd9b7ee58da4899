/*
 * A separate error handler with an empty body, so any failure passed to it is ignored.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import me.hgj.jetpackmvvm.network.AppException

private object GetAfterSalesOrderListIgnoreErrorAlt : (AppException) -> Unit {
    override fun invoke(p1: AppException) {
    }
}
