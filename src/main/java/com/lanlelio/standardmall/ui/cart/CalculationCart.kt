package com.lanlelio.standardmall.ui.cart

/**
 * 购物车商品总数和商品总价
 */
data class CalculationCart(
    var num: Int? = null,
    var totalPrice: String? = null,
    var totalDiscount: String? = null
)
