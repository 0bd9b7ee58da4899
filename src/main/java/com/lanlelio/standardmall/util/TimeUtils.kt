package com.lanlelio.standardmall.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date formatting and comparison.
 */
object TimeUtils {

    @JvmStatic
    fun formatTime(time: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

    @JvmStatic
    fun dateToLong(date: Date): Long = date.time

    /**
     * True when the day start ("yyyy-MM-dd", padding optional) lies before the day end.
     */
    @JvmStatic
    fun startBeforeEnd(start: String, end: String): Boolean {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return format.parse(start)!!.before(format.parse(end))
    }
}
