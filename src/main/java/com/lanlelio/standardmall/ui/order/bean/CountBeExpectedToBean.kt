/*
 * Carries refund estimate text, all as strings, including the maximum refund amount and its
 * description.
 */
package com.lanlelio.standardmall.ui.order.bean

data class CountBeExpectedToBean(
    var goodsNumDesc: String,
    var maxRefundAmount: String,
    var maxRefundAmountDesc: String,
    var maxRefundPointsDesc: String,
    var refundDesc: String
)
