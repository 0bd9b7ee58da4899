/*
 * Groups the home page's top sections; only hotSearch may be null, and it defaults to an empty
 * list.
 */
package com.lanlelio.standardmall.ui.home.bean

data class HomeTopBean(
    val adZones: List<AdZones>,
    val hotSearch: List<HotSearch>? = ArrayList(),
    val menus: List<Menu>,
    val topBanners: MutableList<TopBanner>,
    val waterfallBanners: MutableList<TopBanner>
)
