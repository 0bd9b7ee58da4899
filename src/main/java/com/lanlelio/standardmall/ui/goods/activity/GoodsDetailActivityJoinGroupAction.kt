/*
 * A no-argument function object that builds a group-join order request and sends it to the
 * activity's cartViewModel.confirmOrder. The request carries activityType 3 and the given
 * deliverWay and groupNo. On the callback it launches CreateOrderActivity with the request and the
 * result serialized as JSON.
 */
package com.lanlelio.standardmall.ui.goods.activity

import com.lanlelio.standardmall.bean.GoodsInfo
import com.lanlelio.standardmall.ui.cart.ConfirmOrderInfoRequest
import com.lanlelio.standardmall.ui.cart.CreateOrderActivity
import com.lanlelio.standardmall.util.GsonUtils

class GoodsDetailActivityJoinGroupAction(
    private val goodsInfo: GoodsInfo,
    private val number: Int,
    private val activity: GoodsDetailActivity,
    private val deliverId: String,
    private val groupNo: String
) : () -> Unit {

    override fun invoke() {

        // distributionId is read from the activity when invoke runs, not when the action is built.
        val goodsInfoRequest = ConfirmOrderInfoRequest(
            "",
            goodsInfo.goodsInfoId,
            number,
            1,
            distributionId = activity.distributionId
        )
        goodsInfoRequest.deliverWay = deliverId
        goodsInfoRequest.activityType = 3
        goodsInfoRequest.groupNo = groupNo
        // This callback does the same thing as GoodsDetailActivityOnBuyConfirm.
        activity.cartViewModel.confirmOrder(goodsInfoRequest) { requestInfo, resultInfo ->
            CreateOrderActivity.launch(
                requestInfo,
                GsonUtils.toJson(resultInfo)
            )
        }
    }
}
