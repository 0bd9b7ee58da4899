/*
 * Shows delivery types as a row of tags, each with its title and a divider after it.
 */
package com.lanlelio.standardmall.ui.goods.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.bean.DeliveryType

class DeliveryTypeAdapter : BaseQuickAdapter<DeliveryType, BaseViewHolder>(R.layout.item_deliver_tag) {

    override fun convert(helper: BaseViewHolder, item: DeliveryType) {
        helper.setText(R.id.tvTitle, item.title)
        // setGone shows the divider when the flag is true, so every tag except one equal to the
        // last item keeps it.
        helper.setGone(R.id.itemFacilitiesRightLine, item != mData.last())
    }
}
