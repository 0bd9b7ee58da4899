/*
 * Callback for a coupon card's use button, receiving the bound coupon and its category.
 */
package com.lanlelio.standardmall.widget

import com.lanlelio.standardmall.ui.mine.entity.Coupon
import com.lanlelio.standardmall.ui.mine.fragment.CouponType

interface CouponItemViewButtonClickListener {

    fun click(data: Coupon, type: CouponType)

}
