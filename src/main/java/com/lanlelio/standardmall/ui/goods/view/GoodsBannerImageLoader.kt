/*
 * Banner image loader that hands each URL and its target ImageView to GlideUtils.LoaderImg, doing
 * no other work.
 */
package com.lanlelio.standardmall.ui.goods.view

import android.widget.ImageView
import com.lanlelio.qy.banner.imageloader.IBannerImageLoader
import com.lanlelio.standardmall.util.GlideUtils

/**
 * 商品详情轮播图的图片加载（含视频封面）
 */
class GoodsBannerImageLoader : IBannerImageLoader() {
    override fun onload(imageView: ImageView, url: String) {
        GlideUtils.LoaderImg(url, imageView)
    }
}
