/*
 * Binds AfterSalesOrderDetailsListInfoBean rows, placing each row's content in one of three views
 * chosen by its contentStyle. The copy and snapshot views are registered for the list's
 * child-click callback, so their actions are handled by whatever listens on the adapter.
 */
package com.lanlelio.standardmall.ui.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ui.order.bean.AfterSalesOrderDetailsListInfoBean

class AfterSalesOrderDetailsAdapter(data: List<AfterSalesOrderDetailsListInfoBean>): BaseQuickAdapter<AfterSalesOrderDetailsListInfoBean, BaseViewHolder>(R.layout.item_order_details_info, data) {
    override fun convert(helper: BaseViewHolder?, item: AfterSalesOrderDetailsListInfoBean?) {
        helper?.let { helper ->
            item?.let { item ->
                helper.setGone(R.id.tvContent,false)
                helper.setGone(R.id.llCopy,false)
                helper.setGone(R.id.tvSnapshot,false)

                helper.setText(R.id.tvTitle,item.title)

                if(item.contentStyle == "style_order_text"){
                    helper.setText(R.id.tvContent,item.content)
                    helper.setGone(R.id.tvContent,true)
                }else if(item.contentStyle == "style_after_sale"){
                    helper.setText(R.id.tvSnapshot,item.content)
                    helper.setGone(R.id.tvSnapshot, true)
                }else if(item.contentStyle == "style_copy_text"){
                    helper.setText(R.id.tvOrderId,item.content)
                    helper.setGone(R.id.llCopy,true)
                }

                // Registered on every row, even those where the view stays hidden.
                helper.addOnClickListener(R.id.tvCopy)//一键复制
                helper.addOnClickListener(R.id.tvSnapshot)
            }
        }
    }
}
