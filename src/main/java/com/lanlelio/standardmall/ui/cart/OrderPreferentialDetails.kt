package com.lanlelio.standardmall.ui.cart

/**
 * 优惠模型：tips去哪凑单，shopDiscount商品优惠信息Item
 */
data class OrderPreferentialDetails(val tips: String, val shopDiscounts: List<StorePreferentialDetails>)
