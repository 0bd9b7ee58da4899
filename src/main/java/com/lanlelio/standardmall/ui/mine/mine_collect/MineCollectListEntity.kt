/*
 * Holds one collected goods item, with its prices and IDs as strings, its tags as a list, and its
 * store details.
 */
package com.lanlelio.standardmall.ui.mine.mine_collect

/**
 * Only isSelected is a var, and because it is in the primary constructor, toggling it changes
 * equals and hashCode.
 */
data class MineCollectListEntity(
        var isSelected: Boolean,
        val id: String,
        val floatNum: String,
        val goodsId: String,
        val goodsImage: String,
        val goodsName: String,
        val goodsTags: ArrayList<String>,
        val markPrice: String,
        val platformPrice: String,
        val saleStatus: Int,
        val shortText: String,
        val storeID: String,
        val storeLogo: String,
        val storeName: String

)
