/*
 * Carries refund page data: display texts, maximum refund amount and points as strings, the goods
 * and the refund methods offered.
 */
package com.lanlelio.standardmall.ui.order.bean

data class ApplyRefundPageInfoBean(
        var goodsNumDesc: String,
        var maxRefundAmountDesc: String,
        var maxRefundPointsDesc: String,
        var refundDesc: String,
        var maxRefundAmount: String,
        var maxRefundPoints: String,
        var goods: GoodsListBean,
        val refundWayList: List<RefundWayBean>
) {
    /**
     * One refund method option, with display texts and an integer type.
     */
    data class RefundWayBean(
            val content: String,
            val title: String,
            val type: Int
    )
}
