package com.lanlelio.standardmall.ext

import android.content.Context
import android.view.View
import android.view.ViewGroup
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun visible(vararg views: View) {
    views.forEach { it.visible() }
}

fun gone(vararg views: View) {
    views.forEach { it.gone() }
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** VISIBLE when isShow, otherwise GONE. */
fun View.show(isShow: Boolean) {
    visibility = if (isShow) View.VISIBLE else View.GONE
}

fun View.isVisible(): Boolean = visibility == View.VISIBLE

val View.isGone: Boolean
    get() = visibility == View.GONE

/** Sets the four margins in pixels; a view without margin layout params is left unchanged. */
fun View.margin(left: Int, top: Int, right: Int, bottom: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left, top, right, bottom)
    layoutParams = params
}

@OptIn(ExperimentalContracts::class)
fun Any?.isNotNull(): Boolean {
    contract { returns(true) implies (this@isNotNull != null) }
    return this != null
}

/** dp to px with the given context's display density. */
fun dp2px(context: Context, dpValue: Float): Int = context.dp2px(dpValue)
