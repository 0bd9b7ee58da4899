/*
 * Binds a list of point records to two row layouts, detail rows and month header rows, chosen by
 * each record's itemType. convert first styles the row for its kind, then adjusts the month
 * layout's top margin and the last row's background by adapter position. Those later steps run
 * after the per-kind step, so they win. The constructor's type value only affects the ivDown view
 * of the row at position 0.
 */
package com.lanlelio.standardmall.ui.integral.adapter

import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ext.dp2px
import com.lanlelio.standardmall.ext.margin
import com.lanlelio.standardmall.ui.integral.bean.IntegralRecords
import com.lanlelio.standardmall.util.SpanUtils

/**
 * 积分明细列表
 */
class IntegralDetailListAdapter(var type: Int, data: MutableList<IntegralRecords>) :
        BaseMultiItemQuickAdapter<IntegralRecords, BaseViewHolder>(data) {
    /**
     * Each item type is mapped to its own layout, and items whose itemType matches neither
     * constant have no layout registered here.
     */
    init {
        addItemType(IntegralRecords.ITEM_TYPE_1, R.layout.item_integral_details_msg)
        addItemType(IntegralRecords.ITEM_TYPE_2, R.layout.item_integral_details_month)
    }

    override fun convert(helper: BaseViewHolder?, item: IntegralRecords?) {
        // The llMonth child click is registered on every bound row, whatever its kind.
        helper?.addOnClickListener(R.id.llMonth)
        //根据类型  绑定数据
        when (item?.itemType) {
            IntegralRecords.ITEM_TYPE_1 -> {
                //积分详情
                helper?.setText(R.id.tvTitle, item.title)
                helper?.setText(R.id.tvIntegral, item.recordStr)
                helper?.setText(R.id.tvTime, item?.date)
                helper?.setText(R.id.tvOrderNumber, item?.description)
                val tvIntegral = helper?.getView<TextView>(R.id.tvIntegral)
                // The text colour comes from whether recordStr contains "+". For example, "+20"
                // gets the FA4A3E colour, while "-20" or "20" gets 222222.
                if (item.recordStr.contains("+"))
                    tvIntegral?.setTextColor(ContextCompat.getColor(mContext, R.color.textColorBlackFA4A3E))
                else
                    tvIntegral?.setTextColor(ContextCompat.getColor(mContext, R.color.color_222222))
                // A down of 0 sets the plain background and 1 sets the bottom background. Any
                // other value sets nothing, so a recycled view keeps its earlier background.
                if (item.down == 0) {
                    helper?.setBackgroundRes(R.id.layoutItemIntegralDatailsMsg, R.drawable.bg_integral_details_null)
                } else if (item.down == 1) {
                    helper?.setBackgroundRes(R.id.layoutItemIntegralDatailsMsg, R.drawable.bg_integral_details_bottom)
                }
            }
            IntegralRecords.ITEM_TYPE_2 -> {
                // The ivDown visibility differs only when type is 0 and this month row sits at
                // position 0. Every other month row takes the else branch.
                if (type == 0 && helper?.layoutPosition == 0) {
                    helper?.setGone(R.id.ivDown, true)
                } else {
                    helper?.setGone(R.id.ivDown, false)
                }
                //月份列表
                helper?.setText(R.id.useTvItemIntegralDatailsMonth, SpanUtils.getIMSpanText(item?.monthBill, ContextCompat.getColor(mContext, R.color.sh_red)))
                helper?.setText(R.id.tvMonth, item.monthTitle)
                helper?.setBackgroundRes(R.id.layoutItemIntegralDatailsMonth, R.drawable.bg_integral_details_top)
            }
        }
        // The first row gets no top margin. Every later row gets 10dp, converted to pixels by
        // dp2px, as a gap above the month layout.
        if (helper?.layoutPosition == 0) {
            helper.getView<RelativeLayout>(R.id.layoutItemIntegralDatailsMonth).margin(0, 0, 0, 0)
        } else {
            helper?.getView<RelativeLayout>(R.id.layoutItemIntegralDatailsMonth)?.margin(0, dp2px(mContext, 10f), 0, 0)
        }

        // The row at position data.size - 1 always gets the bottom background, overriding the
        // down-based choice. For example, with 5 items this is position 4.
        if (helper?.layoutPosition == data.size - 1) {
            helper.setBackgroundRes(R.id.layoutItemIntegralDatailsMsg, R.drawable.bg_integral_details_bottom)
        }
    }

}
