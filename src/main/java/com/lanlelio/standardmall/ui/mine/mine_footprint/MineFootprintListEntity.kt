/*
 * Holds one goods record for the footprint lists; isSelected is its only mutable field.
 */
package com.lanlelio.standardmall.ui.mine.mine_footprint

data class MineFootprintListEntity(
    var isSelected: Boolean,
    val goodsImage: String,
    val goodsName: String,
    val id: String,
    val price: String,
    val saleStatus: Int,
    val time: String,
    val goodsId: String
)
