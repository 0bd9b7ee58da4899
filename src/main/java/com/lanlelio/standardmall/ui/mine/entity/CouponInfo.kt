/*
 * Carries coupon counts by state; only hasUnreceiveCoupons is numeric, the other counts are
 * strings.
 */
package com.lanlelio.standardmall.ui.mine.entity

data class CouponInfo(
    val hasUnreceiveCoupons: Int,
    val toUseCouponsNum: String,
    val usedCouponsNum: String,
    val expiredCouponsNum: String
)
