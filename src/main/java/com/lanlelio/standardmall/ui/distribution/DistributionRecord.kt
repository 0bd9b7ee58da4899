/*
 * Models one page of distribution records; each Record reports its dataType as itemType, so a
 * multi-item list adapter picks the row layout from it.
 */
package com.lanlelio.standardmall.ui.distribution

import com.chad.library.adapter.base.entity.MultiItemEntity

data class DistributionRecord(
    val current: Int,
    val pages: Int,
    val records: List<Record>,
    val size: Int,
    val total: Int
) {
    data class Record(
        val amount: String,
        val dataType: Int,
        val date: String,
        val desc: String,
        val id: Int,
        val title: String
    ) : MultiItemEntity {
        override val itemType: Int
            get() = dataType

        companion object {
            /**
             * These match dataType values 1 and 2; any other dataType gives an itemType with no
             * constant here.
             */
            const val ITEM_TYPE_1 = 1
            const val ITEM_TYPE_2 = 2
        }

    }
}
