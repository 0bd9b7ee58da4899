/*
 * Binds one message-category row per MessageCategory. A ViewBinderHelper shared by all rows tracks
 * which swipe rows are open. The llAll and llDelete child clicks reach the listener that
 * MessageFragment sets.
 */
package com.lanlelio.standardmall.ui.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ext.loaImage
import com.lanlelio.standardmall.ui.message.bean.MessageCategory

/**
 * 消息首页分类列表：左滑可删除，未读时显示红点
 */
class MessageHomeAdapter(private val viewBinderHelper: ViewBinderHelper) :
    BaseQuickAdapter<MessageCategory, BaseViewHolder>(R.layout.item_message, arrayListOf()) {

    override fun convert(helper: BaseViewHolder?, item: MessageCategory?) {
        // A null holder or item leaves the row as it was.
        if (helper == null || item == null) return
        // Each row's swipe state is keyed by its category, and only one row stays open.
        viewBinderHelper.bind(helper.getView(R.id.swipeRevealLayout), item.category.toString())
        // This is set on every bind. While it is on, opening one row closes any other open row.
        viewBinderHelper.setOpenOnlyOne(true)
        // viewLine shows on every row but the last. For example, with 3 rows, positions 0 and 1
        // show it and position 2 hides it.
        helper.addOnClickListener(R.id.llAll).addOnClickListener(R.id.llDelete)
            .setText(R.id.tvTitle, item.categoryName)
            .setText(R.id.tvContent, item.content)
            .setText(R.id.tvDate, item.date)
            .setVisible(R.id.redDot, item.unReadNum > 0)
            .setGone(R.id.viewLine, helper.layoutPosition < data.size - 1)
        // The image loads from item.image through the app's loaImage extension.
        helper.getView<android.widget.ImageView>(R.id.iv).loaImage(item.image)
    }
}
