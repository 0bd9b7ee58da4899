/*
 * A no-argument function object that adds goods to the cart. It builds a request with the given
 * count, distributionId and deliverWay, then hands it to cartViewModel.addGoods. Unlike the
 * join-group action, distributionId is fixed at construction and no activityType or groupNo is
 * set.
 */
package com.lanlelio.standardmall.ui.goods.activity

import com.lanlelio.standardmall.bean.GoodsInfo
import com.lanlelio.standardmall.ui.cart.ConfirmOrderInfoRequest

class GoodsDetailActivityOnAddShopCarAction(
    private val goodsInfo: GoodsInfo,
    private val number: Int,
    private val distributionId: String?,
    private val deliverId: String,
    private val activity: GoodsDetailActivity
) : () -> Unit {

    override fun invoke() {

        val goodsInfoRequest = ConfirmOrderInfoRequest(
            "",
            goodsInfo.goodsInfoId,
            number,
            1,
            distributionId = distributionId
        )
        goodsInfoRequest.deliverWay = deliverId
        // No result callback is passed from here.
        activity.cartViewModel.addGoods(goodsInfoRequest)

    }

}
