/*
 * Describes one point-list row, where dataType picks its layout and down picks the detail
 * background.
 */
package com.lanlelio.standardmall.ui.integral.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class IntegralRecords(
        val date: String,
        val description: String,
        val id: Int,
        val month: String,
        val monthBill: String,
        val monthTitle: String,
        val title: String,
        val recordStr: String,
        val recordType: Int,
        var dataType: Int = ITEM_TYPE_1,
        var down: Int = 0//0不显示，1显示    红色圆角及虚线
        ) : MultiItemEntity {
    /**
     * itemType reads dataType on every call, so changing dataType later changes the row's layout
     * kind.
     */
    override val itemType: Int get() {
        return dataType
    }

    companion object {
        const val ITEM_TYPE_1 = 1//消息
        const val ITEM_TYPE_2 = 2//月度推送
    }
}
