package com.lanlelio.standardmall.ui.order.bean

/**
 * One tab of the order list: id is the order status the tab filters by, name its title.
 */
data class OrderListTopMenuBean(
    val id: Int,
    val name: String
)
