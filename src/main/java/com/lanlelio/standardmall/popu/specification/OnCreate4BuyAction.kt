/*
 * Sends a buy request to the window's listener, adding the picker's number and the window's
 * distributionId to the goods and delivery id.
 */
package com.lanlelio.standardmall.popu.specification

import com.lanlelio.standardmall.bean.GoodsInfo

internal class OnCreate4BuyAction(private val window: SpecificationSelectionPopuWindow) : (GoodsInfo, String) -> Unit {
    override fun invoke(it: GoodsInfo, deliveryId: String) {
        // If the listener is null, the whole call is skipped.
        window.listener?.onBuy(it, window.binding.customIntegralNumberPickerView.number,
            window.distributionId,
            deliveryId)
    }
}
