/*
 * Coupon list categories, each with the integer key sent in list requests.
 */
package com.lanlelio.standardmall.ui.mine.fragment

// 卡券类型：0=待使用，1=已使用，2=已过期
 enum class CouponType(val key: Int) {
    WAITING(0),
    USED(1),
    STALE(2),
    UNGET(3),
    SHOPCAR(5)
}
