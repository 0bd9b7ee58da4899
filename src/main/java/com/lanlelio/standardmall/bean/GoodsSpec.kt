/*
 * Holds one specification of a goods item, with its detail options.
 */
package com.lanlelio.standardmall.bean

data class GoodsSpec(
    val goodsId: String,
    val goodsSpecsDetailList: List<GoodsSpecDetails>,
    val specId: Int,
    val specName: String
)
