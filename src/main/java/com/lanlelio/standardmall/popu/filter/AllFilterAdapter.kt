/*
 * Lists filter options grouped by pinyin letter, with a letter header above the first row of each
 * group, and marks the rows whose id is in selectArray. A tap changes selectArray in place, then
 * redraws every row. In multiple-choice mode the tap toggles the item's id; otherwise it replaces
 * the whole selection with that one id.
 */
package com.lanlelio.standardmall.popu.filter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.bean.SilderFilter

class AllFilterAdapter : BaseQuickAdapter<SilderFilter, BaseViewHolder>(R.layout.item_all_filter) {

    var multipleChoice = false
    /**
     * Assigning a new list refreshes the rows, but in-place changes do not, so the click handler
     * calls notifyDataSetChanged itself.
     */
    var selectArray: MutableList<String> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder, item: SilderFilter) {
        val pos = data.indexOf(item)
        if(pos == 0) {
            helper.setGone(R.id.item_tv_letter, true)
        } else {
            // The header shows only when the letter differs from the row above: for letters A, A,
            // B it appears on rows 0 and 2.
            helper.setGone(R.id.item_tv_letter, data[pos - 1].pinYin() != item.pinYin())
        }
        helper.setText(R.id.item_tv_letter, item.pinYin())
        helper.setText(R.id.item_tv_title_selected, item.title())
        helper.setText(R.id.item_tv_title_un_selected, item.title())
        helper.setGone(R.id.item_iv_selected, selectArray.contains(item.id()))
        helper.setGone(R.id.item_tv_title_selected, selectArray.contains(item.id()))
        helper.setGone(R.id.item_tv_title_un_selected, !selectArray.contains(item.id()))
        helper.getView<View>(R.id.item_layout_content).setOnClickListener {
            if(multipleChoice) {
                if(selectArray.contains(item.id())) {
                    selectArray.remove(item.id())
                } else {
                    selectArray.add(item.id())
                }
            } else {
                // In single-choice mode, tapping the item that is already selected keeps it
                // selected rather than clearing it.
                selectArray.clear()
                selectArray.add(item.id())
            }
            notifyDataSetChanged()
        }
    }
}
