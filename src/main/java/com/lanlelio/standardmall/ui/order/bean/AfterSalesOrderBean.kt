/*
 * Wraps a list of AfterSalesOrderListBean records with four integer counters: pages, current,
 * total and size.
 */
package com.lanlelio.standardmall.ui.order.bean

data class AfterSalesOrderBean(
    var pages: Int,
    var current: Int,
    var total: Int,
    var size: Int,
    var records:List<AfterSalesOrderListBean>
)
