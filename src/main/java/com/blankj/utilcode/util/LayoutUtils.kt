/*
 * Android UI helpers that use the application context from Utils.getApp(). They post work to the
 * main thread, either now or after a delay, through UtilsBridge. They also report whether the
 * current locale lays text out right-to-left, and inflate a layout resource into a view with no
 * parent.
 */
package com.blankj.utilcode.util

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import java.util.Locale

object LayoutUtils {

    fun runOnUiThread(runnable: Runnable) {
        UtilsBridge.runOnUiThread(runnable)
    }

    fun runOnUiThreadDelayed(runnable: Runnable, delayMillis: Long) {
        UtilsBridge.runOnUiThreadDelayed(runnable, delayMillis)
    }

    /**
     * 判断布局方向是否为RTL
     */
    fun isLayoutRtl(): Boolean {
        val locale: Locale
        // From API 24 (N) the configuration holds a list of locales, and index 0 is the primary
        // one. Older versions only have the single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = Utils.getApp().resources.configuration.locales[0]
        } else {
            locale = Utils.getApp().resources.configuration.locale
        }
        return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL
    }

    /**
     * R.layout to View
     */
    fun layoutId2View(layoutId: Int): View {
        val systemService =
            Utils.getApp().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With a null root the view comes back unattached, and the layout_ attributes on the XML
        // root are ignored until the view is added to a parent.
        return systemService.inflate(layoutId, null)
    }


}
