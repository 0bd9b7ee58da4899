/*
 * Holds one page of order records plus mutable paging counters.
 */
package com.lanlelio.standardmall.ui.order.bean

data class OrderBean(
    var pages: Int,
    var current: Int,
    var total: Int,
    var size: Int,
    var records: List<OrderListBean>
)
