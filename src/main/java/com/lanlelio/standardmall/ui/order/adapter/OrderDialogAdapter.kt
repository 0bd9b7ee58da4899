/*
 * Binds one selectable reason row for an after-sales dialog: the reason text plus a checkbox icon
 * chosen by the item's flag.
 */
package com.lanlelio.standardmall.ui.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ui.order.bean.AfterSalesGoodsState

class OrderDialogAdapter(data: MutableList<AfterSalesGoodsState>) : BaseQuickAdapter<AfterSalesGoodsState, BaseViewHolder>(
    R.layout.item_order_dialog,data) {

    override fun convert(holder: BaseViewHolder?, item: AfterSalesGoodsState?) {
        holder?.let {
            item?.let {
                holder.setText(R.id.tv,it.reasonDesc)

                // flag true shows the checked icon and false the normal one. The adapter only
                // draws the state; changing flag and refreshing the row happens outside this
                // class.
                if (it.flag){
                    holder.setImageResource(R.id.iv,R.mipmap.ic_checkbox_checked)
                }else{
                    holder.setImageResource(R.id.iv,R.mipmap.ic_checkbox_normal)
                }

            }

        }
    }
}
