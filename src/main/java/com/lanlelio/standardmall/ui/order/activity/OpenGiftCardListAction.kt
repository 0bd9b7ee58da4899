/*
 * Opens the gift card list screen whatever argument it receives.
 */
package com.lanlelio.standardmall.ui.order.activity

import com.lanlelio.standardmall.ui.giftcard.GiftCardListActivity

object OpenGiftCardListAction : (Any) -> Unit {
    override fun invoke(p1: Any) {
        GiftCardListActivity.launch()
    }
}
