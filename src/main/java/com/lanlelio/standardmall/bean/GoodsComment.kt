/*
 * Pairs a title with its list of Recommend entries as a plain data holder.
 */
package com.lanlelio.standardmall.bean

data class GoodsComment(
    val title: String,
    val recommendList: List<Recommend>
)
