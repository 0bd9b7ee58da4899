/*
 * Adds the goods to the cart through the window's listener, passing the picker's number, the
 * window's distributionId and the delivery id.
 */
package com.lanlelio.standardmall.popu.specification

import com.lanlelio.standardmall.bean.GoodsInfo

internal class OnCreate6AddShopCarAction(private val window: SpecificationSelectionPopuWindow) :
    (GoodsInfo, String) -> Unit {
    override fun invoke(it: GoodsInfo, deliveryId: String) {
        // The values are read at call time, and a null listener skips the call.
        window.listener?.onAddShopCar(it, window.binding.customIntegralNumberPickerView.number,
            window.distributionId,
            deliveryId)
    }

}
