package com.lanlelio.standardmall.bean

import com.lanlelio.qy.banner.model.IBannerMediaType
import com.lanlelio.qy.banner.model.IBannerModel

data class GoodsImage(
    val image: String,
    val thumbnail: String
) : IBannerModel {

    // Anything whose extension is not a known image format is treated as a video
    override fun mediaType(): IBannerMediaType {
        // Case-sensitive match: "Jpg" or "webp" yields VIDEO. With no dot, lastIndexOf returns -1,
        // so the whole string is compared.
        if (arrayOf("jpg", "png", "JPG", "PNG", "JPEG", "jpeg", "gif", "GIF")
                .contains(image.subSequence(image.lastIndexOf(".")+1,image.length))
        ){
            return IBannerMediaType.IMAGE
        }
        return IBannerMediaType.VIDEO
    }

    override fun thumbnail(): String {
        return thumbnail
    }

    override fun url(): String {
        return image
    }
}
