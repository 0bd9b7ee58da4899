/*
 * Routes a fetched address result either to the add-address screen or to a delivery-address popup,
 * with picks in the popup passed back to the activity through AddressSelectCallback.
 */
package com.lanlelio.standardmall.ui.goods.activity

import com.lanlelio.standardmall.popu.goods.DeliverToPopupWindow
import com.lanlelio.standardmall.popu.showPopupWindow
import com.lanlelio.standardmall.ui.mine.activity.AddressDetailsActivity
import com.lanlelio.standardmall.ui.mine.entity.GoodsAddressEntity

class AddressInfoHandler(
    private val activity: GoodsDetailActivity
) : (GoodsAddressEntity?) -> Unit {
    override fun invoke(entity: GoodsAddressEntity?) {
        // No address at all: go straight to adding one
        if (entity?.canList.isNullOrEmpty() &&
            entity?.notCanList.isNullOrEmpty() &&
            entity?.disableList.isNullOrEmpty()
        ) {
            AddressDetailsActivity.launch(activity, null, activity.ADDRESS_ADD_CODE)
        } else {
            // Missing lists, goods info or default id become empty values, so the popup receives
            // no nulls.
            val popu = DeliverToPopupWindow(
                activity,
                activity.goodsInfo?.goods?.deliveryList ?: ArrayList(),
                entity?.canList ?: ArrayList(),
                entity?.notCanList ?: ArrayList(),
                entity?.disableList ?: ArrayList(),
                activity.goodsInfo?.goods?.defaultAddressId ?: "",
                AddressSelectCallback(activity)
            )
            popu.showPopupWindow()
        }
    }
}
