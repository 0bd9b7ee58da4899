/*
 * Extension functions on Context and Fragment that convert between dp, sp and pixels using the
 * display metrics of their resources. dp uses density, and sp uses scaledDensity, which also
 * carries the user's font size setting. Every result is rounded to an Int.
 */
package com.jallera.parking.exts

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * 尺寸单位转换相关的扩展函数
 *
 */
fun Context.dp2px(dpValue: Float): Int {
    val scale = resources.displayMetrics.density
    // Adding 0.5 before truncating rounds to the nearest pixel, for example 10 dp at density 2.75
    // gives 27.5 + 0.5 = 28.0, so the result is 28.
    return (dpValue * scale + 0.5f).toInt()
}

fun Context.px2dp(pxValue: Float): Int {
    val scale = resources.displayMetrics.density
    return (pxValue / scale + 0.5f).toInt()
}

// sp
fun Context.sp2px(spValue: Float): Int {
    val fontScale = resources.displayMetrics.scaledDensity
    return (spValue * fontScale + 0.5f).toInt()
}

fun Context.px2sp(pxValue: Float): Int {
    val fontScale = resources.displayMetrics.scaledDensity
    return (pxValue / fontScale + 0.5f).toInt()
}

/**
 * Fragment.resources needs the fragment to be attached to a context, and it throws if the fragment
 * is not attached.
 */
fun Fragment.dp2px(dpValue: Float): Int {
    val scale = resources.displayMetrics.density
    return (dpValue * scale + 0.5f).toInt()
}
fun Fragment.px2dp(pxValue: Float): Int {
    val scale = resources.displayMetrics.density
    return (pxValue / scale + 0.5f).toInt()
}
// sp
fun Fragment.sp2px(spValue: Float): Int {
    val fontScale = resources.displayMetrics.scaledDensity
    return (spValue * fontScale + 0.5f).toInt()
}
fun Fragment.px2sp(pxValue: Float): Int {
    val fontScale = resources.displayMetrics.scaledDensity
    return (pxValue / fontScale + 0.5f).toInt()
}
