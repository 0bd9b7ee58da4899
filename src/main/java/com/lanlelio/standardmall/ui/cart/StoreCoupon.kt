/*
 * Splits a store's coupons into available and unavailable lists, each count held as text.
 */
package com.lanlelio.standardmall.ui.cart

import com.lanlelio.standardmall.ui.mine.entity.Coupon

data class StoreCoupon(
    val availableCouponsNum: String,
    val unavailableCouponsNum: String,
    val availableCoupons: MutableList<Coupon>,
    val unavailableCoupons: MutableList<Coupon>
)
