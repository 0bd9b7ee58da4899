/*
 * Binds one title/content row of an order information list, where the item's contentStyle string
 * picks which of three content views shows the text. All three are hidden at the start of each
 * bind, and one is shown again only for a known style. A recycled row therefore never keeps the
 * view from its previous item, and an unknown style shows just the title.
 */
package com.lanlelio.standardmall.ui.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ui.order.bean.OrderDetailsOrderListInfo

class OrderDetailsInfoAdapter(data: MutableList<OrderDetailsOrderListInfo>) : BaseQuickAdapter<OrderDetailsOrderListInfo, BaseViewHolder>(
    R.layout.item_order_details_info,data) {

    override fun convert(holder: BaseViewHolder?, item: OrderDetailsOrderListInfo?) {
        holder?.let {
            item?.let {

                holder.setGone(R.id.tvContent,false)
                holder.setGone(R.id.llCopy,false)
                holder.setGone(R.id.tvSnapshot,false)
                holder.setText(R.id.tvTitle, it.title)


                when(it.contentStyle){
                    "style_copy_text" -> {//复制
                        // Copyable content goes into tvOrderId, which sits inside the llCopy
                        // group; showing the group reveals it together with its copy control.
                        holder.setText(R.id.tvOrderId, it.content)
                        holder.setGone(R.id.llCopy,true)

                    }
                    "style_order_text" -> {//普通文字
                        holder.setText(R.id.tvContent, it.content)
                        holder.setGone(R.id.tvContent,true)

                    }
                    "style_order_record" ->{//快照
                        // Snapshot style reuses the same content string but shows it in its own
                        // tvSnapshot view.
                        holder.setText(R.id.tvSnapshot,it.content)
                        holder.setGone(R.id.tvSnapshot,true)

                    }
                }


            }
        }
    }
}
