/*
 * Holds one goods entry for a list that implements MultiItemEntity, so a multi-type adapter picks
 * its row layout from itemType, which is read straight from the mutable dataType.
 */
package com.lanlelio.standardmall.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lanlelio.standardmall.ui.home.bean.TopBanner

/**
 * @Description:商品Bean
 */
data class GoodsItem(
        //商品ID
        val goodsId: String,
        //店铺ID
        val storeId: Int,
        //店铺名称
        var storeName: String,
        //店铺logo
        val storeLogo: String,
        //商品标签
        val goodsTags: List<String>?,
        //商品原价
        val otPrice: String,
        //市场价
        val markPrice: String,
        //商品名称
        val goodsName: String,
        //商品封面
        val goodsImage: String,
        //商品描述
        val shortText: String?,
        //优惠信息
        val discountTags: List<DiscountTag>?,
        //分销信息
        val distributionInfo: String?,
        var dataType: Int = 0,
        var recommendBanners: MutableList<TopBanner> = mutableListOf()
) : MultiItemEntity {
        /**
         * Computed on every read, so reassigning dataType later changes the type the adapter sees
         * next.
         */
        override val itemType: Int get() = dataType

        companion object {
                /**
                 * Equals dataType's default of 0, so items built without dataType get this type.
                 */
                const val ITEM_TYPE_0 = 0
                const val ITEM_TYPE_1 = 1
        }
}
