/*
 * Renders a mixed home list in which each GoodsItem's itemType picks its row. Type 0 passes the
 * item to a GoodsItemView, along with the isShowIntoStore flag given to the constructor. Type 1
 * builds an auto-scrolling banner carousel from the item's recommendBanners, keeping at most five.
 * A tap on a banner navigates through RouterUtils using that banner's router string.
 */
package com.lanlelio.standardmall.ui.home.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallera.parking.exts.dp2px
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.bean.GoodsItem
import com.lanlelio.standardmall.routerlib.RouterUtils
import com.lanlelio.standardmall.ui.home.bean.TopBanner
import com.lanlelio.standardmall.widget.GoodsItemView
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.indicator.DrawableIndicator

class HomeListAdapter(private var isShowIntoStore: Boolean = false, data: List<GoodsItem>) :
    BaseMultiItemQuickAdapter<GoodsItem, BaseViewHolder>(data) {
    /**
     * 0：商品item 1: TopBanner
     */

    init {
        // These type codes are the values convert switches on; convert binds nothing for any other
        // itemType.
        addItemType(0, R.layout.item_goods)
        addItemType(1, R.layout.item_home_top_banner)
    }

    override fun convert(helper: BaseViewHolder?, item: GoodsItem) {
        when (item.itemType) {
            0 -> {
                (helper?.getView<GoodsItemView>(R.id.itemGoodsView) as GoodsItemView).loadData(isShowIntoStore, item)
            }
            1 -> {
                // Starts empty, so an item with no recommended banners refreshes the carousel with
                // an empty list.
                var bannerList: MutableList<TopBanner> = mutableListOf()
                if (item.recommendBanners.isNotEmpty()) {
                    bannerList.clear()
                    // With 3 banners, the item's own list is shown as is. With 8 banners, only
                    // indices 0 to 4 are copied into the new list.
                    if (item.recommendBanners.size <= 5) {
                        bannerList = item.recommendBanners
                    } else {
                        for (i in 0 until item.recommendBanners.size) {
                            if (i < 5) {//最多支持5条
                                bannerList.add(item.recommendBanners[i])
                            }
                        }
                    }
                }
                // One 6f dp2px value sets the indicator's width, height and gap, so the dots are
                // square and one dot apart.
                val indicatorWidth = mContext.dp2px(6f)
                val indicatorHeight = indicatorWidth
                val cornerRadius = mContext.dp2px(12f)
                // Each bind gives the banner view a new HomeBannerAdapter and indicator. The
                // settings are chained before create(), and refreshData(bannerList) runs last on
                // the configured view.
                helper!!.getView<BannerViewPager<TopBanner>>(R.id.homeItemTopBanner)
                    .apply {
                        val adapter = HomeBannerAdapter<TopBanner>(mContext, indicatorWidth, true)
                        setIndicatorView(
                            DrawableIndicator(mContext)
                                .setIndicatorGap(indicatorWidth)
                                .setIndicatorDrawable(
                                    R.drawable.bg_banner_indicator_nornal,
                                    R.drawable.bg_banner_indicator_focus
                                )
                                .setIndicatorSize(
                                    indicatorWidth,
                                    indicatorHeight,
                                    indicatorWidth,
                                    indicatorHeight
                                )
                        )
                        setIndicatorGravity(0)
                            .setRoundCorner(cornerRadius)
                            .setInterval(5000)
                            .setAdapter(adapter)
                            .setOnPageClickListener { _, position ->
                                if (bannerList.isNotEmpty()) {
                                    if (bannerList[position].router.isNotEmpty()){
                                        RouterUtils.navigationTo(mContext,bannerList[position].router)
                                    }
                                }
                            }
                            .create()
                    }.refreshData(bannerList)
            }
        }
    }
}
