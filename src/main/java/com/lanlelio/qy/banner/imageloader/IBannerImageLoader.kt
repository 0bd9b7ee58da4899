/*
 * Abstract hook the banner uses to load a URL into an ImageView.
 */
package com.lanlelio.qy.banner.imageloader

import android.widget.ImageView

abstract class IBannerImageLoader(){
    abstract fun onload(imageView: ImageView, url: String)
}
