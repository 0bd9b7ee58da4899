package com.lanlelio.standardmall.util

import android.content.Context

/**
 * Screen measurements.
 */
object UtilsHelper {

    /** Width of the display in pixels. */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
