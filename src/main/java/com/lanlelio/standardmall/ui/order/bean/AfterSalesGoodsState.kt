/*
 * Pairs a reasonId with its reasonDesc text, and flag is false unless given.
 */
package com.lanlelio.standardmall.ui.order.bean

data class AfterSalesGoodsState(
    var reasonId: String,
    var reasonDesc: String,
    var flag: Boolean = false
)
