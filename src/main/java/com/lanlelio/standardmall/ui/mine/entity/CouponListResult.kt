/*
 * One page of coupon records with its paging counters and the shared coupon summary.
 */
package com.lanlelio.standardmall.ui.mine.entity

data class CouponListResult(
    val pages: Int,
    val current: Int,
    val total: Int,
    val size: Int,
    val records: MutableList<Coupon>,
    val couponInfo: CouponInfo
)
