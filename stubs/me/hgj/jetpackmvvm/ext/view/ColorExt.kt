// Stand-in for JetpackMvvm (not served by Maven Central): only the members this app calls.
package me.hgj.jetpackmvvm.ext.view

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

// Kept apart from Context.getResourceColor, whose JVM signature is the same.
fun getResourceColor(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)
