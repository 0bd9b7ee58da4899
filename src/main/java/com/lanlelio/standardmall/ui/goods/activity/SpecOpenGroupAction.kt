/*
 * Open-group variant of the buy action: builds the same confirm request but takes the distribution
 * id from the activity, and its result goes to SpecOpenGroupResultHandler.
 */
package com.lanlelio.standardmall.ui.goods.activity

import com.lanlelio.standardmall.bean.GoodsInfo
import com.lanlelio.standardmall.ui.cart.ConfirmOrderInfoRequest

class SpecOpenGroupAction(
    private val goodsInfo: GoodsInfo,
    private val number: Int,
    private val activity: GoodsDetailActivity,
    private val deliverId: String
) : () -> Unit {
    override fun invoke() {
        val request = ConfirmOrderInfoRequest(
            num = number,
            goodInfoId = goodsInfo.goodsInfoId,
            type = 1,
            distributionId = activity.distributionId
        )
        // These extra fields, set after construction, are what set this request apart from the one
        // SpecBuyAction sends.
        request.activityType = 3
        request.groupNo = "0"
        request.deliverWay = deliverId
        activity.cartViewModel.confirmOrder(request, SpecOpenGroupResultHandler)
    }
}
