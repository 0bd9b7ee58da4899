// Stand-in for JetpackMvvm (not served by Maven Central): only the members this app calls.
package me.hgj.jetpackmvvm.ext.view

import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/** Sets the layout height in pixels. */
fun View.height(height: Int) {
    val params = layoutParams ?: return
    params.height = height
    layoutParams = params
}

fun View.dp2px(dpValue: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, resources.displayMetrics).toInt()

fun View.sp2px(spValue: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, resources.displayMetrics).toInt()

fun Context.getResourceColor(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

fun View.getResourceColor(@ColorRes id: Int): Int = ContextCompat.getColor(context, id)

fun Fragment.getResourceColor(@ColorRes id: Int): Int = ContextCompat.getColor(requireContext(), id)
