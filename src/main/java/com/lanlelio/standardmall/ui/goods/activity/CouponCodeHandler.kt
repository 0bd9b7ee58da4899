/*
 * Claims the coupon with the given number and hands the outcome to CouponResultHandler.
 */
package com.lanlelio.standardmall.ui.goods.activity

class CouponCodeHandler(
    private val activity: GoodsDetailActivity
) : (String) -> Unit {
    override fun invoke(couponNo: String) {
        activity.couponViewModel.getCoupon(couponNo, CouponResultHandler(activity))
    }
}
