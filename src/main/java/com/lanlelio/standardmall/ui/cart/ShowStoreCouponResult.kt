/*
 * Handles a Boolean outcome for one store: on true it shows a fixed toast and calls the callback
 * with true, and on false it asks the fragment to call requestStoreCoupon for storeId.
 */
package com.lanlelio.standardmall.ui.cart

import com.blankj.utilcode.util.ToastUtils

internal class ShowStoreCouponResult(
    private val callback: (Boolean) -> Unit,
    private val fragment: ShoppingCartFragment,
    private val storeId: String
) : Function1<Boolean, Unit> {

    override fun invoke(result: Boolean) {
        if (result) {
            ToastUtils.showShort("领取成功")
            callback.invoke(true)
        } else {
            // The callback is not invoked on this path, so callers only hear about success.
            fragment.requestStoreCoupon(storeId)
        }
    }

}
