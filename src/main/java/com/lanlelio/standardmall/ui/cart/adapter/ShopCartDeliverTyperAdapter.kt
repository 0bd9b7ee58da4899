/*
 * Lists delivery types in the cart. The type equal to selectedType is marked with a visible tag
 * and medium font; all others get regular font and a hidden tag.
 */
package com.lanlelio.standardmall.ui.cart.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.bean.DeliveryType
import com.lanlelio.standardmall.widget.MTextView

class ShopCartDeliverTyperAdapter :
    BaseQuickAdapter<DeliveryType, BaseViewHolder>(R.layout.item_shop_car_deliver_type) {

    /**
     * Compared by equality during binding only, so the list must be refreshed after this changes
     * for the mark to move.
     */
    public var selectedType: DeliveryType? = null

    override fun convert(helper: BaseViewHolder, item: DeliveryType?): Unit = helper.run {
        val textView = getView<MTextView>(R.id.tvTitle)
        textView?.text = item?.title
        if (selectedType == item) {
            helper.setGone(R.id.tvTag, true)
            textView.setFont(MTextView.Medium)
        } else {
            textView.setFont(MTextView.Regular)
            helper.setGone(R.id.tvTag, false)
        }
    }
}
