/*
 * Opens the card-password screen with the fetched gift cards and the order number. It then
 * dismisses the activity's card-password popup if one is held.
 */
package com.lanlelio.standardmall.ui.order.activity

import com.lanlelio.standardmall.ui.order.bean.GetGiftCardBean

class LookCardPasswordAction(private val activity: OrderDetailsActivity) : (List<GetGiftCardBean>?) -> Unit {
    override fun invoke(p1: List<GetGiftCardBean>?) {
        val companion = LookCardPasswordActivity.Companion
        companion.launch(p1 as ArrayList<GetGiftCardBean>, activity.orderNo)
        val popuWindow = activity.lookCardPasswordPopuWindow
        if (popuWindow != null) {
            val window = activity.lookCardPasswordPopuWindow
            if (window != null) {
                window.dismiss()
            }
        }
    }
}
