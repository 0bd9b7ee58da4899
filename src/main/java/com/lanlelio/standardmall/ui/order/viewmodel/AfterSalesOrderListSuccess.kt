/*
 * Wraps a success handler so that invoking this object forwards the possibly null
 * AfterSalesOrderBean to it unchanged.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.ui.order.bean.AfterSalesOrderBean

// 成功回调
class AfterSalesOrderListSuccess(private val success: (AfterSalesOrderBean?) -> Unit) :

    (AfterSalesOrderBean?) -> Unit {
    override fun invoke(bean: AfterSalesOrderBean?) {
        success(bean)
    }
}
