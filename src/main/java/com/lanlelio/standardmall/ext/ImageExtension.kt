/*
 * Gives ImageView extensions that pass a URL to GlideUtils for plain, rounded-corner or long-image
 * loading.
 */
package com.lanlelio.standardmall.ext

import android.content.Context
import android.widget.ImageView
import com.lanlelio.standardmall.util.GlideUtils

fun ImageView.loaImage(url: String) {
    GlideUtils.LoaderImg(url, this)
}

fun ImageView.radiusImage(context: Context, url: String, radius: Int) {
    GlideUtils.LoaderImgCorners(context, url, this, radius)
}

/**
 * Takes the context from the view itself, whereas radiusImage takes it from the caller.
 */
fun ImageView.loadLongImage(url: String) {
    GlideUtils.loadLongImage(this.context, url, this)
}
