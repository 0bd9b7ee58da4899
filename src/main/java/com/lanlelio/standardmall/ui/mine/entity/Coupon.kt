/*
 * Holds one coupon as mutable properties, each starting as zero, an empty string or an empty list,
 * so a no-argument instance is usable before any field is set.
 */
package com.lanlelio.standardmall.ui.mine.entity

class Coupon {
    /**
     * 优惠券状态
     */
    var couponState: Int = 0

    /**
     * 优惠券id
     */
    var couponId: String = ""

    /**
     * 优惠券码
     */
    var couponNo: String = ""

    /**
     * 优惠券面值
     */
    var couponAmount: String = ""

    /**
     * 优惠券类型
     */
    var couponType: String = ""

    /**
     * 优惠券描述
     */
    var couponDesc: String = ""

    /**
     * 优惠券有效期
     */
    var couponExpiryDate: String = ""

    /**
     * 优惠券标签
     */
    var couponTips: MutableList<String> = mutableListOf()

    /**
     * 店铺名称
     */
    var storeName: String = ""

    /**
     *店铺ID
     */
    var storeId: String = ""

    /**
     * 店铺券使用规则
     */
    var storeCouponRule: String = ""

    /**
     * 优惠券不可用的原因
     */
    var unavailableReason: String = ""

    /**
     * 跳转链接
     */
    var activityUrl: String? = ""

    /**
     * Nullable like activityUrl, so readers must handle null even though the default is an empty
     * string.
     */
    var couponTipsString: String? = ""
}
