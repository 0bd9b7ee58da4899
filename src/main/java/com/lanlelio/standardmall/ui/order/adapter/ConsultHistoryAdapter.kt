/*
 * Binds consultation history entries, each row holding a nested list of its messages shown through
 * a ConsultHistoryMessageAdapter. Before binding, the entry's own files are merged into its
 * messages so the nested list can display them. The header shows either user fields or store
 * fields, depending on the entry type.
 */
package com.lanlelio.standardmall.ui.order.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ui.order.bean.ConsultHistoryListBean
import com.lanlelio.standardmall.ui.order.bean.ConsultHistoryMessageImgListBean
import com.lanlelio.standardmall.ui.order.bean.ConsultHistoryMessageListBean
import com.lanlelio.standardmall.util.GlideUtils

/**
 * @Description : 咨询记录
 */
class ConsultHistoryAdapter(data: List<ConsultHistoryListBean>) : BaseQuickAdapter<ConsultHistoryListBean, BaseViewHolder>(
    R.layout.item_consult_history, data
) {
    override fun convert(helper: BaseViewHolder?, item: ConsultHistoryListBean?) {
        // A new inner adapter is created on every bind, so no message state carries over between
        // recycled rows.
        val itemAdapter = ConsultHistoryMessageAdapter(arrayListOf())

        helper?.let { itemHelper ->
            item?.let { itemBean ->
                GlideUtils.loadNetAvatarCircleCorners(itemBean.avatar,itemHelper.getView<ImageView>(R.id.ivHeadImg),R.mipmap.icon_default_avatar)
                itemHelper.setText(R.id.tvTime,itemBean.dateStr)

                // type 1 shows the user's nickname and log; any other type shows the store's name
                // and message.
                if(itemBean.type == 1){
                    itemHelper.setText(R.id.tvName,itemBean.nickName)
                    itemHelper.setText(R.id.tvMessage,itemBean.log)
                }else{
                    itemHelper.setText(R.id.tvName,itemBean.storeName)
                    itemHelper.setText(R.id.tvMessage,itemBean.storeMessage)
                }

                // Attach the item's files to its last message, or to a new empty message
                if(itemBean.files.isNotEmpty()){
                    if(itemBean.messages.isNotEmpty()){
                        // Replaces the last message's files with the entry's files instead of
                        // appending. Because this mutates the bean, binding the same entry again
                        // resets that list rather than doubling it.
                        itemBean.messages[itemBean.messages.size-1].files = arrayListOf()
                        itemBean.messages[itemBean.messages.size-1].files.addAll(itemBean.files)
                    }else{

                        val filesList = arrayListOf<ConsultHistoryMessageImgListBean>()
                        filesList.addAll(itemBean.files)

                        // With no messages, a placeholder message with two empty strings carries
                        // the files. The cast depends on messages having just been set to an
                        // ArrayList. A later bind finds this message and takes the first branch
                        // instead.
                        itemBean.messages = arrayListOf()
                        (itemBean.messages as ArrayList<ConsultHistoryMessageListBean>).add(ConsultHistoryMessageListBean("","",filesList))

                    }



                }


                // The layout manager and adapter are set again on each bind, since the holder may
                // be recycled from another entry.
                itemHelper.getView<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(mContext)
                itemHelper.getView<RecyclerView>(R.id.rv).adapter = itemAdapter
                itemAdapter.setNewData(itemBean.messages)
            }
        }
    }
}
