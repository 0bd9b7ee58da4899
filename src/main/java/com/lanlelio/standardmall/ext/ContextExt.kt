/*
 * Resolves a colour resource to a colour int through ContextCompat.
 */
package com.lanlelio.standardmall.ext

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun Context.getCompatColor(@ColorRes color:Int):Int{
    return ContextCompat.getColor(this,color)
}
