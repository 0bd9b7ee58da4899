/*
 * Groups a titled list of price rows into one section.
 */
package com.lanlelio.standardmall.ui.order.bean

data class OrderDetailsPriceInfo(
    var title: String,
    var infoList: List<OrderDetailsPriceListInfo>
)
