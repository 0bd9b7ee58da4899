/*
 * One detail option, tied to its goods and spec by id fields.
 */
package com.lanlelio.standardmall.bean

data class GoodsSpecDetails(
    val detailName: String,
    val goodsId: String,
    val specDetailId: Int,
    val specId: Int
)
