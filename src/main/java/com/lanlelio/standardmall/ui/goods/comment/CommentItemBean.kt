/*
 * Holds one comment with its author, rating, SKU text and media, for display in a multi-type list.
 */
package com.lanlelio.standardmall.ui.goods.comment

import com.chad.library.adapter.base.entity.MultiItemEntity

data class CommentItemBean(
    val avatar: String,
    val content: String,
    val date: String,
    val id: Int,
    val mediaList: List<Media>,
    val nickName: String,
    val score: Int,
    val sku: String
) : MultiItemEntity {
    /**
     * Always returns type one, so every comment is bound with the media layout.
     */
    override val itemType: Int get() {
        return COMMENT_ITEM_TYPE_ONE
    }

    companion object {
        const val COMMENT_ITEM_TYPE_ONE: Int = 1
        const val COMMENT_ITEM_TYPE_TWO: Int = 2
    }
}
