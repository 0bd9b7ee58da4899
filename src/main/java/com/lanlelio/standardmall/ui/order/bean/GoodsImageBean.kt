/*
 * Feeds a banner one goods image or video URL plus its thumbnail.
 */
package com.lanlelio.standardmall.ui.order.bean

import com.lanlelio.qy.banner.model.IBannerMediaType
import com.lanlelio.qy.banner.model.IBannerModel

data class GoodsImageBean(val image: String,
                          val thumbnail: String)
    : IBannerModel {
    override fun mediaType(): IBannerMediaType {
        // Text after the last dot is matched exactly, so "a.PNG" is IMAGE but "a.Png" or
        // "a.jpg?x=1" falls to VIDEO.
        if (arrayOf("jpg", "png", "JPG", "PNG", "JPEG", "jpeg", "gif", "GIF").contains(image.subSequence(image.lastIndexOf(".") + 1, image.length)))
            return IBannerMediaType.IMAGE
        return IBannerMediaType.VIDEO
    }

    override fun thumbnail(): String {
        return this.thumbnail
    }

    override fun url(): String {
        return this.image
    }
}
