/*
 * Renders a logistics tracking timeline. Each ExpressInfoBean supplies status, time and content
 * text. The row's layout position picks the text colours, the dot background on viewStep and which
 * connector segments show. Only position 0 gets the main-colour text and logisticsBg; every other
 * row is grey with logisticsGreyBg.
 */
package com.lanlelio.standardmall.ui.order.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ui.order.bean.ExpressInfoBean

/**
 * 查看物流详情适配器
 */
class LookLogisticsDetailsAdapter(data: MutableList<ExpressInfoBean>) :
    BaseQuickAdapter<ExpressInfoBean, BaseViewHolder>(R.layout.item_logistics_details, data) {
    override fun convert(helper: BaseViewHolder?, item: ExpressInfoBean?) {
        if (helper != null && item != null) {
            helper.setText(R.id.tvStatus, item.status)
            helper.setText(R.id.tvStepTime, item.ftime)
            helper.setText(R.id.tvStepContent, item.context)

            // Styling depends on where the row sits, not on the item's contents. The order of the
            // data therefore decides which entry is highlighted.
            when (helper.layoutPosition) {
                0 -> {
                    helper.setTextColor(
                        R.id.tvStatus,
                        ContextCompat.getColor(mContext, R.color.mainColor)
                    )
                    helper.setTextColor(
                        R.id.tvStepTime,
                        ContextCompat.getColor(mContext, R.color.mainColor)
                    )
                    helper.setTextColor(
                        R.id.tvStepContent,
                        ContextCompat.getColor(mContext, R.color.textColorBlack)
                    )
                    // The first row shows the bottom connector. Its top connector is made
                    // invisible rather than gone, so it still takes up space.
                    helper.setGone(R.id.viewStepBottom,true)
                    helper.setBackgroundRes(R.id.viewStep,R.drawable.logisticsBg)
                    helper.setVisible(R.id.viewStepTop, false)
                }
                else -> {
                    // This is the last row when there are two or more entries: top connector
                    // shown, bottom connector gone. With a single entry, position 0 takes the
                    // first branch, so the bottom connector stays visible.
                    if (helper.layoutPosition==data.size-1){
                        helper.setTextColor(R.id.tvStatus, ContextCompat.getColor(mContext, R.color.textColorGrey))
                        helper.setTextColor(R.id.tvStepTime, ContextCompat.getColor(mContext, R.color.textColorGrey))
                        helper.setTextColor(R.id.tvStepContent, ContextCompat.getColor(mContext, R.color.textColorGrey))
                        helper.setGone(R.id.viewStepBottom,false)
                        helper.setBackgroundRes(R.id.viewStep,R.drawable.logisticsGreyBg)
                        helper.setGone(R.id.viewStepTop,true)

                    }else{
                        // Middle rows show both connector segments.
                        helper.setTextColor(R.id.tvStatus, ContextCompat.getColor(mContext, R.color.textColorGrey))
                        helper.setTextColor(R.id.tvStepTime, ContextCompat.getColor(mContext, R.color.textColorGrey))
                        helper.setTextColor(R.id.tvStepContent, ContextCompat.getColor(mContext, R.color.textColorGrey))
                        helper.setGone(R.id.viewStepTop, true)
                        helper.setBackgroundRes(R.id.viewStep,R.drawable.logisticsGreyBg)
                        helper.setGone(R.id.viewStepBottom, true)
                    }
                }
            }
        }
    }
}
