/*
 * Binds distribution records to one of two row layouts, chosen by each record's itemType. Every
 * row shows title, amount and date, and type 1 rows also show the order number. The amount colour
 * depends on the sign in the amount text, and the divider is set by row position.
 */
package com.lanlelio.standardmall.ui.distribution.detail

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ui.distribution.DistributionRecord

class DistributionDetailListAdapter(
    var type: Int,
    data: MutableList<DistributionRecord.Record>
) :
    BaseMultiItemQuickAdapter<DistributionRecord.Record, BaseViewHolder>(data) {

    init {
        // The itemType values 1 and 2 map to these layouts; no layout is registered here for any
        // other value.
        addItemType(1, R.layout.item_distribution_details_type1)
        addItemType(2, R.layout.item_distribution_details_type2)
    }

    override fun convert(helper: BaseViewHolder?, item: DistributionRecord.Record) {

        // Only the type 1 layout receives the order number, which comes from the record's desc
        // field.
        if (item.itemType == 1) {
            helper?.setText(R.id.tvOrderNumber, item.desc) //订单号
        }
        helper?.setText(R.id.tvTitle, item?.title) //明细标题
        helper?.setText(R.id.tvNum, item?.amount) //金额
        helper?.setText(R.id.tvTime, item?.date) //时间

        // The view is fetched through the nullable helper, so the colour calls below do nothing
        // when helper is null.
        var tvNum: TextView? = null;
        helper?.let {
            tvNum = it.getView(R.id.tvNum)
        }
        // The test checks the raw text: "+12.00" takes the red colour, while "-5.00" or "12.00"
        // takes 222222.
        if (item.amount.contains("+")) {
            //带加号是红色
            tvNum?.setTextColor(ContextCompat.getColor(mContext, R.color.textColorBlackFA4A3E))
        } else {
            //不带加号是黑色
            tvNum?.setTextColor(ContextCompat.getColor(mContext, R.color.color_222222))
        }

        //分割线，最后一项隐藏
        helper?.setGone(R.id.vLine, helper.layoutPosition != data.size - 1)
    }
}
