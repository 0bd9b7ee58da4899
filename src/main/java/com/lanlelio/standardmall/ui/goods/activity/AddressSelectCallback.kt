/*
 * Bridges the delivery popup back to the goods detail activity: adding opens the address editor,
 * and choosing an address reloads goods info for that address id.
 */
package com.lanlelio.standardmall.ui.goods.activity

import com.lanlelio.standardmall.popu.goods.DeliverToCallback
import com.lanlelio.standardmall.ui.mine.activity.AddressDetailsActivity
import com.lanlelio.standardmall.ui.mine.entity.AddressEntity

class AddressSelectCallback(
    private val activity: GoodsDetailActivity
) : DeliverToCallback {
    override fun addAddress() {
        AddressDetailsActivity.launch(activity, null, activity.ADDRESS_ADD_CODE)
    }

    override fun selectedAddress(addressEntity: AddressEntity) {
        activity.getGoodsInfo(addressEntity.id)
    }
}
