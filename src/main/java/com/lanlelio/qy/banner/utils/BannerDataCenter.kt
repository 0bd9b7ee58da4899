/*
 * Global shared holder for banner items, the image loader and two flags.
 */
package com.lanlelio.qy.banner.utils

import com.lanlelio.qy.banner.imageloader.IBannerImageLoader
import com.lanlelio.qy.banner.model.IBannerModel

object BannerDataCenter {

    var list: List<IBannerModel>? = ArrayList()

    var imageLoader : IBannerImageLoader?=null

    var delClose = false

    var leaveDetailIndex = -1


}
