/*
 * Callback points for the spec picker's actions, such as selection, adding to the cart, buying,
 * confirming and opening or joining a group. Every method has an empty default body, so an
 * implementer overrides only those it handles.
 */
package com.lanlelio.standardmall.popu.specification

import com.lanlelio.standardmall.bean.GoodsInfo

interface SpecificationSelectionListener {
    fun onCommentSelect(ids: String, name: String) {

    }

    fun onSelected(goodsInfo: GoodsInfo) {

    }

    fun onAddShopCar(
        goodsInfo: GoodsInfo,
        number: Int,
        distributionId: String?,
        deliveryId: String
    ) {

    }

    fun onBuy(
        goodsInfo: GoodsInfo,
        number: Int,
        distributionId: String?,
        deliveryId: String
    ) {

    }

    fun onConfirm(goodsInfo: GoodsInfo, deliverId: String) {

    }

    fun openGroup(
        goodsInfo: GoodsInfo,
        number: Int,
        deliveryId: String
    ) {

    }

    fun joinGroup(
        goodsInfo: GoodsInfo,
        number: Int,
        groupNo: String,
        deliveryId: String
    ) {

    }
}
