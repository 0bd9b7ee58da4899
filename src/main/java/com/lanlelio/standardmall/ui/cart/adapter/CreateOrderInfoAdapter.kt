/*
 * Renders each price summary line of the order confirmation: a title, tips and a content value.
 * Content containing the ¥ sign is treated as a price and drawn larger through SpanUtils; anything
 * else is plain 14sp text. Three content styles mark a row as tappable, which shows an arrow and
 * uses the main colour.
 */
package com.lanlelio.standardmall.ui.cart.adapter

import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ui.cart.ConfirmOrderPriceItemInfo
import com.lanlelio.standardmall.util.SpanUtils

class CreateOrderInfoAdapter : BaseQuickAdapter<ConfirmOrderPriceItemInfo, BaseViewHolder>(R.layout.item_confirm_order_info_item) {

    override fun convert(helper: BaseViewHolder, item: ConfirmOrderPriceItemInfo) {
        helper.setText(R.id.tvOrderInfoTitle, item.title)
        helper.setText(R.id.tvOrderInfoTips, item.tips)
        // The size is set on every bind because rows are recycled. For example, content "¥12.00"
        // gets 18sp and "Free" gets 14sp.
        if (item.content.contains("¥")) {
            helper.getView<TextView>(R.id.tvOrderInfoPrice).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F)
        }else {
            helper.getView<TextView>(R.id.tvOrderInfoPrice).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        }
        if(item.content.contains("¥")){
            SpanUtils.updatePriceUI(helper.getView<TextView>(R.id.tvOrderInfoPrice),item.content,"","")
        }else{
            helper.setText(R.id.tvOrderInfoPrice, item.content)
        }
        // Keep this list of styles identical to the colour check below, so the arrow and the
        // highlight colour always agree.
        helper.setVisible(
            R.id.imgOrderInfoArrow,
            item.contentStyle == "style_use_points"
                    || item.contentStyle == "style_discount_details"
                    || item.contentStyle == "style_confirm_giftcard"
        )
        if (item.contentStyle == "style_use_points"
            || item.contentStyle == "style_discount_details"
            || item.contentStyle == "style_confirm_giftcard") {
            helper.setTextColor(R.id.tvOrderInfoPrice, ContextCompat.getColor(mContext,  R.color.mainColor))
        } else {
            helper.setTextColor(R.id.tvOrderInfoPrice, ContextCompat.getColor(mContext,  R.color.color_222222))
        }
    }
}
