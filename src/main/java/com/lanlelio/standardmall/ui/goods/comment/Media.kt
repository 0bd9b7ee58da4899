/*
 * Adapts a comment media record to the banner's IBannerModel; isVideo 1 gives VIDEO and videoUrl,
 * 0 gives IMAGE and image, and thumbnail() always returns image.
 */
package com.lanlelio.standardmall.ui.goods.comment

import com.lanlelio.qy.banner.model.IBannerMediaType
import com.lanlelio.qy.banner.model.IBannerModel

data class Media(
    val id: Int,
    val image: String,
    val isVideo: Int,
    val thumbnail: String,
    val videoDuration: String,
    val videoUrl: String
) : IBannerModel {
    override fun mediaType(): IBannerMediaType {
        return if (isVideo == 1) IBannerMediaType.VIDEO else IBannerMediaType.IMAGE
    }

    override fun thumbnail(): String {
        return image
    }

    override fun url(): String {
        return if (isVideo == 0) image else videoUrl
    }
}
