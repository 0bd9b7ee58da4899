/*
 * Holds one page of goods results: records is the item list, while current, pages, size and total
 * describe paging.
 */
package com.lanlelio.standardmall.ui.goods.bean

import com.lanlelio.standardmall.bean.GoodsItem

data class GoodsItemBean(
    val countId: String,
    val current: Int,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: Int,
    val records: MutableList<GoodsItem>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int,
    val redirectRouter: String
)
