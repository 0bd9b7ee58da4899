/*
 * Describes one labelled price row whose contentStyle names how the row looks.
 */
package com.lanlelio.standardmall.ui.order.bean

data class OrderDetailsPriceListInfo(
    var title: String,
    var tips: String,
    var content: String,
    var contentStyle: String
) {
    /**
     * Plain keys for contentStyle; the row does not enforce them.
     */
    companion object {
        const val STYLE_COMMON_PRICE = "style_common_price"
        const val STYLE_TOTAL_PRICE  = "style_total_price"
    }
}
