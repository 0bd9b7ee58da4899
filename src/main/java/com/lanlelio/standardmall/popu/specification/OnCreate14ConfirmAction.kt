/*
 * Confirms the selection by passing only the goods and delivery id to the window's listener.
 */
package com.lanlelio.standardmall.popu.specification

import com.lanlelio.standardmall.bean.GoodsInfo

internal class OnCreate14ConfirmAction(private val window: SpecificationSelectionPopuWindow) :
    (GoodsInfo, String) -> Unit {
    override fun invoke(it: GoodsInfo, deliveryId: String) {
        // No quantity or distributionId is sent here, and a null listener means nothing happens.
        window.listener?.onConfirm(it, deliveryId)
    }

}
