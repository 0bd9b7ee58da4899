/*
 * Holds the store page's data as immutable value types: banner, advertising and hot-search lists,
 * optional recommended goods, and the store's logo and name.
 */
package com.lanlelio.standardmall.ui.store

/**
 * Every list is required except recommendedGoodsList, which defaults to null, so callers must
 * null-check it.
 */
data class StoreInfoBean(
    val activityBanner: List<ActivityBanner>,
    val advertisingList: List<AdvertisingList>,
    val centerBanner: List<CenterBanner>,
    val topBanner: List<TopBanner>,
    val hotSearch: List<HotSearch>,
    val recommendedGoodsList: List<RecommendedGoodsList>? = null,
    val storeInfo: StoreInfo
) {
    data class ActivityBanner(
        val id: Long,
        val image: String,
        val router: String
    )

    data class AdvertisingList(
        val id: Long,
        val image: String,
        val router: String
    )

    data class CenterBanner(
        val id: Long,
        val image: String,
        val router: String
    )
    data class TopBanner(
        val id: Long,
        val image: String,
        val router: String
    )

    /**
     * Unlike the banner types, its id is a String, not a Long.
     */
    data class HotSearch(
        val id: String,
        val keyword: String,
        val router: String
    )

    /**
     * Prices are Strings, so any arithmetic or comparison needs parsing first.
     */
    data class RecommendedGoodsList(
        val discountTags: List<DiscountTag>,
        val distributionInfo: String,
        val goodsId: String,
        val goodsImage: String,
        val goodsName: String,
        val goodsTags: List<String>,
        val markPrice: String,
        val otPrice: String,
        val shortText: String,

        val storeId: String
    )

    data class DiscountTag  (
        val title: String,
        val type: Long
    )
    /**
     * Only a logo and a name are kept for the store.
     */
    data class StoreInfo(
        val storeLogo: String,
        val storeName: String
    )
}
