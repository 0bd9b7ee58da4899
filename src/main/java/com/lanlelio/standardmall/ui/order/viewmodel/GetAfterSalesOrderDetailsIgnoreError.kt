/*
 * An error handler with an empty body, so a failed details load is ignored.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import me.hgj.jetpackmvvm.network.AppException

private object GetAfterSalesOrderDetailsIgnoreError : (AppException) -> Unit {
    override fun invoke(p1: AppException) {
    }
}
