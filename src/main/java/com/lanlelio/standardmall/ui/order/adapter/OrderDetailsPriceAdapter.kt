/*
 * Binds one price line of an order detail price list: a title and an amount whose size and color
 * depend on contentStyle. A total price is drawn larger and in an accent color, and a common price
 * smaller and in dark grey. Any other style keeps the plain text set before the when.
 */
package com.lanlelio.standardmall.ui.order.adapter

import android.util.TypedValue
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ui.order.bean.OrderDetailsPriceListInfo
import com.lanlelio.standardmall.util.SpanUtils

class OrderDetailsPriceAdapter(data: MutableList<OrderDetailsPriceListInfo>) : BaseQuickAdapter<OrderDetailsPriceListInfo, BaseViewHolder>(
    R.layout.item_order_details_price,data) {

    override fun convert(holder: BaseViewHolder?, item: OrderDetailsPriceListInfo?) {
        holder?.let {
            item?.let {

                // A space is inserted after every hyphen, e.g. "-5.00" becomes "- 5.00". The
                // result is written back into the item itself, not just the view.
                it.content = it.content.replace("-","- ")
                holder.setText(R.id.tvTitle,it.title)
                holder.setText(R.id.tvPrice,it.content)

                when(it.contentStyle){
                    "style_total_price"-> { //总价
                        // The size is given in pixels converted from 20sp, so it still follows the
                        // user's font scale.
                        holder.getView<TextView>(R.id.tvPrice).setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.sp2px(20f).toFloat())
                        // SpanUtils reformats the already spaced content in the accent color
                        // #FF5100.
                        SpanUtils.updatePriceUI(holder.getView(R.id.tvPrice),it.content,"#FF5100",null)
                    }
                    "style_common_price"->{//普通
                        // Common prices use 16sp and #222222; both sizes are set on every bind, so
                        // a recycled row never keeps the other style's size.
                        holder.getView<TextView>(R.id.tvPrice).setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.sp2px(16f).toFloat())
                        SpanUtils.updatePriceUI(holder.getView(R.id.tvPrice),it.content,"#222222",null)
                    }
                }


            }
        }
    }
}
