/*
 * Binds a date-grouped list where each row shows a date header above a nested three-column grid,
 * built with MineFootprintGoodsAdapter over that group's records. In edit mode, taps on a header
 * or a goods cell change the selected and isSelected flags on the shared entity objects and rebind
 * the affected row. The code then counts selections across the whole list and reports the result
 * through itemClickCallback. Each row reads isEdit when it binds, so a change reaches existing
 * rows only after they are rebound.
 */
package com.lanlelio.standardmall.ui.mine.mine_footprint

import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R

class MineFootprintAdapter(layoutResId: Int, data: MutableList<MineFootprintDateListEntity>?) :
    BaseQuickAdapter<MineFootprintDateListEntity, BaseViewHolder>(layoutResId, data) {

    /**
     * Controls the header checkbox's visibility and whether taps change selection; it is read on
     * each bind, for example after notifyDataSetChanged.
     */
    var isEdit = false

    /**
     * Receives the whole-list totals after each header tap in edit mode and after every goods tap,
     * edit mode or not.
     */
    var itemClickCallback: ItemClickCallback? = null

    override fun convert(helper: BaseViewHolder?, item: MineFootprintDateListEntity?) {
        item?.let {
            helper?.setText(R.id.tvDate, item.date)
            helper?.setGone(R.id.ivIsSelectDate, isEdit)
            helper?.setImageResource(
                R.id.ivIsSelectDate,
                if (item.selected) R.mipmap.ic_checkbox_checked else R.mipmap.ic_select_date
            )
            helper?.getView<LinearLayout>(R.id.llData)?.let { view ->
                view.setOnClickListener {
                    if (isEdit) {
                        // Header selection is copied down to every record, so the group flag and
                        // the record flags stay in agreement.
                        item.selected = !item.selected
                        for (entity in item.records) {
                            entity.isSelected = item.selected
                        }
                        // Rebinding this row also rebuilds its goods grid, so the cells show the
                        // new flags.
                        helper?.let { holder -> notifyItemChanged(holder.position) }
                        //监听状态
                        var count = 0
                        var isAll = true
                        // The count covers every group, not just this one. For example, groups
                        // with 2 and 1 records and 2 selected give count 2 and isAll false. A list
                        // with no records gives count 0 and isAll true.
                        for (i in 0 until data.size) {
                            for (j in 0 until data[i].records.size) {
                                if (data[i].records[j].isSelected) {
                                    count += 1
                                } else {
                                    isAll = false
                                }
                            }
                        }
                        itemClickCallback?.itemDateCallback(count, isAll, item)
                    }
                }
            }

            helper?.getView<RecyclerView>(R.id.rvGoods)?.let {
                // Every bind of the row creates a new layout manager and a new goods adapter.
                it.layoutManager = GridLayoutManager(mContext, 3)
                // Nested scrolling is off, so the grid does not scroll on its own inside the outer
                // list.
                it.isNestedScrollingEnabled = false

                // isEdit is copied when the goods adapter is built, so the grid's edit mode stays
                // fixed until this row binds again.
                val goodsAdapter: MineFootprintGoodsAdapter =
                    MineFootprintGoodsAdapter(isEdit, item.records)
                goodsAdapter.setOnItemClickListener { adapter, view, i ->
                    if (goodsAdapter.isEdit) {
                        item.records[i].isSelected = !item.records[i].isSelected
                        // The group counts as selected only while all of its records are selected,
                        // and one deselect clears it.
                        if (item.records[i].isSelected) {
                            item.selected = true
                            for (entity in item.records) {
                                if (!entity.isSelected) {
                                    item.selected = false
                                }
                            }
                        } else {
                            item.selected = false
                        }
                        goodsAdapter.notifyItemChanged(i)
                        // Rebinding the outer row redraws the date checkbox and replaces this
                        // goods adapter.
                        helper?.let { holder -> notifyItemChanged(holder.position) }
                    }
                    //监听状态
                    var count = 0
                    var isAll = true
                    for (d in 0 until data.size) {
                        for (j in 0 until data[d].records.size) {
                            if (data[d].records[j].isSelected) {
                                count += 1
                            } else {
                                isAll = false
                            }
                        }
                    }
                    itemClickCallback?.itemCallback(count, isAll, item.records[i])
                }
                it.adapter = goodsAdapter
            }
        }
    }

    /**
     * Both methods get the whole-list selected count and whether every record is selected. They
     * differ only in the item passed.
     */
    interface ItemClickCallback {
        fun itemDateCallback(count: Int, isAll: Boolean, itemBean: MineFootprintDateListEntity)

        fun itemCallback(count: Int, isAll: Boolean, itemBean: MineFootprintListEntity)
    }
}
