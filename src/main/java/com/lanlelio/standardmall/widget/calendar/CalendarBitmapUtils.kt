/*
 * Keeps one shared 25dp bitmap, loaded from a URL on the IO dispatcher, which CalendarWeekView
 * draws on signed days until clean recycles and clears it.
 */
package com.lanlelio.standardmall.widget.calendar

import android.content.Context
import android.graphics.Bitmap
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object CalendarBitmapUtils {
    var bitmap: Bitmap? = null

    private val TAG = "CalendarBitmapUtils"

    suspend fun getUrlBitmap(url: String, context: Context) {
        withContext(Dispatchers.IO) {
            if (url.isEmpty()) {
                bitmap = null
                return@withContext
            }

            // get() blocks until Glide finishes; if it throws, the old bitmap stays.
            bitmap = Glide.with(context).asBitmap().load(url).submit(SizeUtils.dp2px(25f), SizeUtils.dp2px(25f)).get()
        }
    }

    fun clean() {
        bitmap?.recycle()
        bitmap = null
    }
}
