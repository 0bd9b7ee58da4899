/*
 * Holds one page of invoice results: paging counters, total count and the InvoiceListBean rows in
 * records.
 */
package com.lanlelio.standardmall.ui.mine.entity

data class InvoiceBean(
    var countId: String,
    var current: Int,
    var optimizeCountSql: Boolean,
    var orders: Any,
    var searchCount: Boolean,
    var size: Int,
    var total: Int,
    var records: List<InvoiceListBean>
)
