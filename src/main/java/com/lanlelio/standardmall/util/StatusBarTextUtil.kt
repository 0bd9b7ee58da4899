package com.lanlelio.standardmall.util

import android.app.Activity
import android.content.Context
import android.view.View

/**
 * Status bar height and light/dark status bar icons.
 */
object StatusBarTextUtil {

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** isLight true gives dark icons for a light status bar background. */
    @JvmStatic
    fun setLightStatusBar(activity: Activity?, isLight: Boolean) {
        val decor = activity?.window?.decorView ?: return
        val flags = decor.systemUiVisibility
        decor.systemUiVisibility = if (isLight) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}
