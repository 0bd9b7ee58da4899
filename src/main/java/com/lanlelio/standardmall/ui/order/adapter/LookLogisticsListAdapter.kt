/*
 * Binds each shipment package with its title, status, express content and a horizontal strip of
 * its goods images, served by LookLogisticsListImgAdapter. Taps on the copy icon go to the
 * adapter's child-click listener.
 */
package com.lanlelio.standardmall.ui.order.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ui.order.bean.LookLogisticsExpressListBean

class LookLogisticsListAdapter(data: MutableList<LookLogisticsExpressListBean>) :
    BaseQuickAdapter<LookLogisticsExpressListBean, BaseViewHolder>(
        R.layout.item_look_logistics_list,
        data
    ) {
    override fun convert(helper: BaseViewHolder?, item: LookLogisticsExpressListBean?) {
        if (helper != null && item != null) {
            helper.setText(R.id.tvTitle, item.title)
            helper.setText(R.id.tvStatus, item.expressStatus)
            helper.setText(R.id.tvExpressContent, item.expressContent)
            // A new layout manager and image adapter are created on every bind, so recycled rows
            // never keep another package's goods.
            helper.getView<RecyclerView>(R.id.rv).layoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            // toMutableList copies goodsList, so the nested adapter works on its own list, not the
            // bean's.
            helper.getView<RecyclerView>(R.id.rv).adapter =
                LookLogisticsListImgAdapter(item.goodsList.toMutableList())
            helper.addOnClickListener(R.id.ivCopy)
        }
    }
}
