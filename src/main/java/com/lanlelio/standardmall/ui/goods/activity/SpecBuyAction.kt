/*
 * Buy action built from chosen goods, quantity and delivery way; when invoked it sends an
 * order-confirm request for those goods through the activity's cart view model.
 */
package com.lanlelio.standardmall.ui.goods.activity

import com.lanlelio.standardmall.bean.GoodsInfo
import com.lanlelio.standardmall.ui.cart.ConfirmOrderInfoRequest

class SpecBuyAction(
    private val goodsInfo: GoodsInfo,
    private val number: Int,
    private val distributionId: String?,
    private val deliverId: String,
    private val activity: GoodsDetailActivity,
) : () -> Unit {
    override fun invoke() {
        val request = ConfirmOrderInfoRequest(
            num = number,
            goodInfoId = goodsInfo.goodsInfoId,
            type = 1,
            distributionId = distributionId
        )
        request.deliverWay = deliverId
        activity.cartViewModel.confirmOrder(request, GoodsDetailActivityOnBuyConfirm)
    }
}
