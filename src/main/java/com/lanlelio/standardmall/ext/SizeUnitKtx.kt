/*
 * Converts between dp, sp and pixels for a Context or a Fragment, rounding each result by adding
 * 0.5 before truncating to Int. The Fragment versions read resources through the Fragment, which
 * throws if it is not attached.
 */
package com.lanlelio.standardmall.ext

import android.content.Context
import androidx.fragment.app.Fragment

fun Context.dp2px(dpValue: Float): Int {
    val scale = this@dp2px.resources.displayMetrics.density
    // For example, a density of 2.75 and 10 dp gives 27.5 + 0.5 = 28.0, so 28 px.
    return (dpValue * scale + 0.5f).toInt()
}

fun Context.px2dp(pxValue: Float): Int {
    val scale = this@px2dp.resources.displayMetrics.density
    return (pxValue / scale + 0.5f).toInt()
}

fun Context.sp2px(spValue: Float): Int {
    // scaledDensity includes the user's font-size setting, so sp results change when that setting
    // changes.
    val fontScale = this@sp2px.resources.displayMetrics.scaledDensity
    return (spValue * fontScale + 0.5f).toInt()
}

fun Context.px2sp(pxValue: Float): Int {
    val fontScale = this@px2sp.resources.displayMetrics.scaledDensity
    return (pxValue / fontScale + 0.5f).toInt()
}

fun Fragment.dp2px(dpValue: Float): Int {
    val scale = this@dp2px.resources.displayMetrics.density
    return (dpValue * scale + 0.5f).toInt()
}

fun Fragment.px2dp(pxValue: Float): Int {
    val scale = this@px2dp.resources.displayMetrics.density
    return (pxValue / scale + 0.5f).toInt()
}

fun Fragment.sp2px(spValue: Float): Int {
    val fontScale = this@sp2px.resources.displayMetrics.scaledDensity
    return (spValue * fontScale + 0.5f).toInt()
}

fun Fragment.px2sp(pxValue: Float): Int {
    val fontScale = this@px2sp.resources.displayMetrics.scaledDensity
    return (pxValue / fontScale + 0.5f).toInt()
}
