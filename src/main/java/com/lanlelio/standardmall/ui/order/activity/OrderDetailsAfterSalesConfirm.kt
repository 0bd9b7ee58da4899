/*
 * Ignores its argument and opens the after-sales application for the goods item at the stored
 * adapter position, which must hold an OrderDetailsGoodsBean or the cast throws.
 */
package com.lanlelio.standardmall.ui.order.activity

import com.lanlelio.standardmall.ui.order.bean.OrderDetailsGoodsBean

internal class OrderDetailsAfterSalesConfirm(
    private val activity: OrderDetailsActivity,
    private val position: Int
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        ApplyForAfterSalesActivity.launch(
            activity.orderNo,
            (activity.goodsAdapter.data[position] as OrderDetailsGoodsBean).goodsInfoId
        )
    }
}
