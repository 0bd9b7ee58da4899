/*
 * Groups the start, current and end values, progress texts, tips, a condition title, an integer
 * type and one GoodsItem.
 */
package com.lanlelio.standardmall.ui.distribution

import com.lanlelio.standardmall.bean.GoodsItem

data class Preparation(
    val current: String,
    val end: String,
    val progress: String,
    val progressDesc: String,
    val start: String,
    val tips: String,
    val conditionTitle: String,
    val type: Int,
    val goodsInfo: GoodsItem
)
