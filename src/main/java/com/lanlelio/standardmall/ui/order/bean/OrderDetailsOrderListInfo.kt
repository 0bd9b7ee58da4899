/*
 * Describes one labelled order row: its title, tip text, displayed content and a contentStyle
 * string naming how it looks.
 */
package com.lanlelio.standardmall.ui.order.bean

data class OrderDetailsOrderListInfo(
    var title: String,
    var tips: String,
    var content: String,
    var contentStyle: String
) {
    /**
     * These are only string keys; nothing here checks that contentStyle holds one of them.
     */
    companion object {
        const val STYLE_ORDER_RECORD = "style_order_record"
        const val STYLE_ORDER_TEXT   = "style_order_text"
        const val STYLE_COPY_TEXT    = "style_copy_text"
    }
}
