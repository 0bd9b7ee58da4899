/*
 * Draws one filter's options from entity.filterList as text chips. On each bind it asks the
 * parent, through selected, whether the chip's id is chosen, then applies either the selected
 * color and background or the normal ones.
 */
package com.lanlelio.standardmall.popu.filter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.bean.FilterEntity
import com.lanlelio.standardmall.bean.FilterItem

class FilterItemAdapter(val entity: FilterEntity) :
    BaseQuickAdapter<FilterItem, BaseViewHolder>(R.layout.item_filter_item, entity.filterList) {

    /**
     * Set by FilterAdapter. While it is null, convert sets no color or background, so a chip keeps
     * whatever its layout or recycled view had.
     */
    var selected: ((entity: FilterEntity, id: String) -> Boolean)? = null

    override fun convert(helper: BaseViewHolder, item: FilterItem) {
        helper.setText(R.id.item_filter_name, item.title)
        selected?.let {
            if (it(entity, item.id)) {
                helper.setTextColor(R.id.item_filter_name, ContextCompat.getColor(mContext, R.color.color_ff5100))
                helper.setBackgroundRes(R.id.item_filter_name, R.drawable.shap_filter_selected)
            } else {
                helper.setTextColor(R.id.item_filter_name, ContextCompat.getColor(mContext, R.color.color_222222))
                helper.setBackgroundRes(R.id.item_filter_name, R.drawable.shap_filter_normal)
            }
        }
    }
}
