/*
 * Pairs a list of HomeBannerBean top banners with a list of Nav menus.
 */
package com.lanlelio.standardmall.ui.home.bean

data class HomeTopData(
    val topBanners:List<HomeBannerBean>,
    val menus:List<Nav>
) {
}
