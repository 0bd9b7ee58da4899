/*
 * Forwards an open-group request to the window's listener with the goods, the picker's number and
 * the delivery id.
 */
package com.lanlelio.standardmall.popu.specification

import com.lanlelio.standardmall.bean.GoodsInfo

internal class OnCreate12OpenGroupAction(private val window: SpecificationSelectionPopuWindow) :
    (GoodsInfo, String) -> Unit {
    override fun invoke(it: GoodsInfo, deliveryId: String) {
        // If no listener is set, the safe call does nothing.
        window.listener?.openGroup(it, window.binding.customIntegralNumberPickerView.number, deliveryId)
    }

}
