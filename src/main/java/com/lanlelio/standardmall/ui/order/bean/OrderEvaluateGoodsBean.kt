/*
 * Wraps a single list of goods entries and has no other fields.
 */
package com.lanlelio.standardmall.ui.order.bean

data class OrderEvaluateGoodsBean(
    var goodsList: List<OrderEvaluateGoodsInfo>
)
