/*
 * Measures and empties the app's internal and external cache directories. getTotalCacheSize adds
 * the file sizes of both trees and formats the sum in 1024-based units. clearAllCache deletes each
 * directory's contents but keeps the directories themselves.
 */
package com.lanlelio.standardmall.util

import android.content.Context
import java.io.File
import java.math.BigDecimal

/**
 * Size and clearing of the app's internal and external cache directories.
 */
object CacheUtils {

    @JvmStatic
    fun getTotalCacheSize(context: Context): String =
        formatSize(folderSize(context.cacheDir) + folderSize(context.externalCacheDir))

    @JvmStatic
    fun clearAllCache(context: Context) {
        context.cacheDir?.listFiles()?.forEach { it.deleteRecursively() }
        context.externalCacheDir?.listFiles()?.forEach { it.deleteRecursively() }
    }

    /**
     * A null directory counts as 0, and only regular files add their length.
     */
    private fun folderSize(dir: File?): Long =
        dir?.walkTopDown()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L

    /** For example 0 -> "0B", 1536 -> "1.50KB", 3145728 -> "3.00MB". */
    private fun formatSize(size: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var value = size.toDouble()
        var unit = 0
        // Divides by 1024 until under 1024 or at TB, e.g. 2560 -> 2.5 with unit 1, giving
        // "2.50KB".
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return if (unit == 0) "${size}B"
        else BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit]
    }
}
