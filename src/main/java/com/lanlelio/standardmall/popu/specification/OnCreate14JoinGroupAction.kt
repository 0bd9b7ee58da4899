/*
 * Asks the window's listener to join a group, passing the goods, the picker's number, the window's
 * groupNo and the delivery id.
 */
package com.lanlelio.standardmall.popu.specification

import com.lanlelio.standardmall.bean.GoodsInfo

internal class OnCreate14JoinGroupAction(private val window: SpecificationSelectionPopuWindow) :
    (GoodsInfo, String) -> Unit {
    override fun invoke(it: GoodsInfo, deliveryId: String) {
        // The groupNo is read at call time, and a null listener skips the call.
        window.listener?.joinGroup(
            it, window.binding.customIntegralNumberPickerView.number, window.groupNo, deliveryId
        )
    }

}
