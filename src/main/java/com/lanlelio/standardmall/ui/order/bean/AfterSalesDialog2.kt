/*
 * Wraps a mutable list of AfterSalesGoodsState2 entries under the property name
 * refundReasonAppVOList.
 */
package com.lanlelio.standardmall.ui.order.bean

data class AfterSalesDialog2(
    var refundReasonAppVOList: MutableList<AfterSalesGoodsState2>
)
