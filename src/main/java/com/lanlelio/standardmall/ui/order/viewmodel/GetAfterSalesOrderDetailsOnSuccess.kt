/*
 * Wraps a callback that receives after-sales order details; a null result is passed on as null,
 * not filtered out.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.ui.order.bean.AfterSalesOrderDetailsBean

private class GetAfterSalesOrderDetailsOnSuccess(private val onSuccess: (AfterSalesOrderDetailsBean?) -> Unit) :
    (AfterSalesOrderDetailsBean?) -> Unit {
    override fun invoke(p1: AfterSalesOrderDetailsBean?) {
        onSuccess(p1)
    }
}
