/*
 * Serializable banner item giving its media kind, media URL and thumbnail URL.
 */
package com.lanlelio.qy.banner.model

import java.io.Serializable

interface IBannerModel:Serializable {

    fun mediaType(): IBannerMediaType
    fun url(): String
    fun thumbnail(): String

}
