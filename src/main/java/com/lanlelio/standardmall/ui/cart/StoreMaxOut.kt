package com.lanlelio.standardmall.ui.cart

import com.lanlelio.standardmall.bean.GoodsInfo

/**
 * 店铺满减
 */
data class StoreMaxOut(
    val shopDiscountId: String,
    val shopDiscountTitle: String,
    val shopDiscountDesc: String,
    val shopDiscountTotal: String,
    val goodsList: MutableList<GoodsInfo>?
)
