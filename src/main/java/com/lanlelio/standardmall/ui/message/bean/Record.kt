/*
 * Holds one message record and tells a multi-type list adapter which layout to use for it.
 */
package com.lanlelio.standardmall.ui.message.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

//消息实体---------------------------------------------------------------------------------------
data class Record(
    val categoryName: String,
    val content: String,
    val date: String,
    val id: Int,
    val isRead: Int,
    val router: String,
    val title: String,
    val image: String,
):  MultiItemEntity {
    companion object {
        const val ITEM_TYPE_1 = 1//平台无图消息
        const val ITEM_TYPE_2 = 2//平台有图消息
    }

    /**
     * Recomputed on each access from image, so an empty image picks ITEM_TYPE_1 and any non-empty
     * one ITEM_TYPE_2.
     */
    override val itemType: Int get() = if (image.isNotEmpty()) ITEM_TYPE_2 else ITEM_TYPE_1
}
