/*
 * Holds one titled order section and its rows, as plain mutable data.
 */
package com.lanlelio.standardmall.ui.order.bean

data class OrderDetailsOrderInfo(
    var title: String,
    var infoList: List<OrderDetailsOrderListInfo>
)
