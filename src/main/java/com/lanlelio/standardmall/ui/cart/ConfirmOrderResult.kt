/*
 * Holds a confirm-order result as one data class that groups address, per-store cart items, price,
 * points and order flags.
 */
package com.lanlelio.standardmall.ui.cart

import com.lanlelio.standardmall.ui.mine.entity.AddressEntity

/**
 * Address, activityType, preferential details, deliverWay and rangeFlag may be null; rangeFlag
 * defaults to null, and var fields can be reassigned after construction.
 */
data class ConfirmOrderResult(
    var addressInfo: AddressEntity?,
    var storeList: MutableList<CartInfoBean.Store>,
    var priceInfo: ConfirmOrderPriceInfo,
    val totalPrice: String,
    val pointsInfo: ConfirmOrderPointInfo,
    val integralType: Int,
    val integralNum: String,
    val activityType: Int?,
    var preferentialInfo: OrderPreferentialDetails?,
    var goodsType: Int,
    var deliverWay: Int?,
    var rangeFlag: Boolean? = null,
)
