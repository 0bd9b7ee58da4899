/*
 * Renders one spec group's values and styles each one by the status the callback returns for its
 * specDetailId within parentId. A selected value is orange with the selected background, a
 * choosable value is dark grey, and a value with no matching combination is light grey with a
 * stock-out label.
 */
package com.lanlelio.standardmall.popu.specification

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.bean.GoodsSpecDetails

class SpecificationItemAdapter(
    data: List<GoodsSpecDetails>,
    val parentId: Int,
    val callback: SelectStatusCallback
) : BaseQuickAdapter<GoodsSpecDetails, BaseViewHolder>(
    R.layout.item_sh_specs_item, data
) {

    override fun convert(helper: BaseViewHolder?, item: GoodsSpecDetails?) {
        helper?.setText(R.id.tvItem, item?.detailName)
        // The stock-out label is hidden first, since rows are reused and only the enable case
        // shows it again.
        helper?.setGone(R.id.tvItemStockOut, false)
        val tvItem = helper!!.getView<TextView>(R.id.tvItem)
        when (callback.getStatus(item!!.specDetailId, parentId)) {
            SKUStatus.selected -> {
                tvItem.setTextColor(Color.parseColor("#FF5100"))
                tvItem.setBackgroundResource(R.drawable.item_specification_selected)
            }
            SKUStatus.disable -> {
                tvItem.setTextColor(Color.parseColor("#222222"))
                tvItem.setBackgroundResource(R.drawable.item_specification_un_selected)
            }
            SKUStatus.enable -> {
                tvItem.setTextColor(Color.parseColor("#cccccc"))
                tvItem.setBackgroundResource(R.drawable.item_specification_un_selected)
                helper.setGone(R.id.tvItemStockOut, true)
            }
            else -> {}
        }
    }

}
