/*
 * Binds each consultation-history message to its title, its content and a nested three-column
 * image grid served by ConsultHistoryImgAdapter.
 */
package com.lanlelio.standardmall.ui.order.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ui.order.bean.ConsultHistoryMessageListBean

class ConsultHistoryMessageAdapter(data: MutableList<ConsultHistoryMessageListBean>) :
    BaseQuickAdapter<ConsultHistoryMessageListBean, BaseViewHolder>(
        R.layout.item_consult_history_content,
        data
    ) {
    override fun convert(helper: BaseViewHolder?, item: ConsultHistoryMessageListBean?) {
        // A new image adapter and grid layout manager are made on every bind. A recycled row
        // therefore never shows the previous message's images. The adapter is created even when
        // the holder or item is null.
        val consultHistoryImgAdapter = ConsultHistoryImgAdapter(mutableListOf())
        if (helper != null && item != null) {
            helper.setText(R.id.tvTitle, item.title)
            helper.setText(R.id.tvContent, item.content)
            helper.getView<RecyclerView>(R.id.rvImg).layoutManager =
                GridLayoutManager(mContext, 3)
            helper.getView<RecyclerView>(R.id.rvImg).adapter = consultHistoryImgAdapter
            // The message's files are set after the adapter is attached to the RecyclerView.
            consultHistoryImgAdapter.setNewData(item.files)
        }
    }
}
