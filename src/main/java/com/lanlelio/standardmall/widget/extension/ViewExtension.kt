/*
 * View extensions that switch between GONE and VISIBLE, and that set click listeners throttled by
 * RxView with a fixed 800 or a default of 300.
 */
package com.lanlelio.standardmall.widget.extension

import android.view.View
import com.lanlelio.standardmall.util.RxView

fun View.gone(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

fun View.click(clickListener:View.OnClickListener){
    RxView.setOnClickListeners(View.OnClickListener { clickListener.onClick(it) },
        800,
        this)
}

fun View.click(time:Int=300,clickListener:View.OnClickListener){
    RxView.setOnClickListeners(View.OnClickListener { clickListener.onClick(it) },
        time,
        this)
}
