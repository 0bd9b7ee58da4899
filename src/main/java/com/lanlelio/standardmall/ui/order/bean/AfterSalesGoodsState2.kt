/*
 * Pairs an id with its cause text, and flag is false unless passed to the constructor.
 */
package com.lanlelio.standardmall.ui.order.bean

data class AfterSalesGoodsState2(
    var id: String,
    var cause: String,
    var flag: Boolean = false
)
