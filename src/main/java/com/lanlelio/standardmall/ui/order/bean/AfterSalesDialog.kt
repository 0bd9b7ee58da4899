/*
 * Wraps a mutable list of AfterSalesGoodsState entries, each with its own flag.
 */
package com.lanlelio.standardmall.ui.order.bean

data class AfterSalesDialog(
    var dataList: MutableList<AfterSalesGoodsState>
)
