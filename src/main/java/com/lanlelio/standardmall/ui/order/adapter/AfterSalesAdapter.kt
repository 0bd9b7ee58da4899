/*
 * Binds each AfterSalesListBean to an after-sales type row, showing its title, content and an
 * icon. type 1 gets the first after-sales icon, and every other value gets the second. A null
 * holder or item leaves the row unbound.
 */
package com.lanlelio.standardmall.ui.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ui.order.bean.AfterSalesListBean

class AfterSalesAdapter(data: List<AfterSalesListBean>) : BaseQuickAdapter<AfterSalesListBean, BaseViewHolder>(R.layout.item_after_sales_type, data){
    override fun convert(helper: BaseViewHolder?, item: AfterSalesListBean?) {
        helper?.let { itemHelper ->
            item?.let{ itemBean ->
                itemHelper.setText(R.id.tvTitle,itemBean.title)
                itemHelper.setText(R.id.tvContent,itemBean.content)

                if(itemBean.type == 1)
                    itemHelper.setImageResource(R.id.iv,R.mipmap.orderApplyForAfterSales1)
                else
                    itemHelper.setImageResource(R.id.iv,R.mipmap.orderApplyForAfterSales2)
            }
        }
    }
}
