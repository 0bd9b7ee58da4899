/*
 * Wraps a callback for one page of after-sales orders, passing the result through unchanged, null
 * included.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.ui.order.bean.AfterSalesOrderBean

private class GetAfterSalesOrderListOnSuccess(private val onSuccess: (AfterSalesOrderBean?) -> Unit) :
    (AfterSalesOrderBean?) -> Unit {
    override fun invoke(p1: AfterSalesOrderBean?) {
        onSuccess(p1)
    }
}
