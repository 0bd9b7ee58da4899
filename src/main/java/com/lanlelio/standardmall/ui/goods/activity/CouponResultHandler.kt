/*
 * Finishes a coupon claim by closing the progress dialog; on success it toasts and reloads the
 * activity coupon list.
 */
package com.lanlelio.standardmall.ui.goods.activity

import com.blankj.utilcode.util.ToastUtils

class CouponResultHandler(
    private val activity: GoodsDetailActivity
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        activity.mProgressDialog?.dismiss()
        if (success) {
            ToastUtils.showShort("领取成功")
            activity.requestActivityCouponList()
        }
    }
}
