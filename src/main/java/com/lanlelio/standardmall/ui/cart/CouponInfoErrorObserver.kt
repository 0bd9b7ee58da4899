/*
 * Accepts a coupon-info AppException and ignores it, so no message is shown.
 */
package com.lanlelio.standardmall.ui.cart

import me.hgj.jetpackmvvm.network.AppException

class CouponInfoErrorObserver : (AppException) -> Unit {
    override fun invoke(error: AppException) {
    }
}
