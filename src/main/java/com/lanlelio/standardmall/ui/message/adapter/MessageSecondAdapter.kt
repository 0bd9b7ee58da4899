/*
 * Binds a message list page, choosing the row layout from each Record's itemType.
 */
package com.lanlelio.standardmall.ui.message.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ext.loaImage
import com.lanlelio.standardmall.ui.message.bean.Record

/**
 * 二级消息列表：有图消息与无图消息各用一种布局
 */
class MessageSecondAdapter(data: MutableList<Record>) :
    BaseMultiItemQuickAdapter<Record, BaseViewHolder>(data) {

    /**
     * Each itemType must be registered before a row of that type is created.
     */
    init {
        addItemType(Record.ITEM_TYPE_1, R.layout.item_message_second_text)
        addItemType(Record.ITEM_TYPE_2, R.layout.item_message_second_img)
    }

    override fun convert(helper: BaseViewHolder?, item: Record?) {
        if (helper == null || item == null) return
        // Both layouts must contain tvTitle and tvDate, because every row sets them.
        helper.setText(R.id.tvTitle, item.title)
            .setText(R.id.tvDate, item.date)
        // Image rows set only the picture, and text rows set only tvContent.
        if (item.itemType == Record.ITEM_TYPE_2) {
            helper.getView<android.widget.ImageView>(R.id.iv).loaImage(item.image)
        } else {
            helper.setText(R.id.tvContent, item.content)
        }
    }
}
