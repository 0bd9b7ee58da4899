/*
 * Carries an order status title, its text and an unparsed timestamp string.
 */
package com.lanlelio.standardmall.ui.order.bean

data class OrderDetailsStatusInfo(
    var title: String,
    var content: String,
    var timestamp: String
)
