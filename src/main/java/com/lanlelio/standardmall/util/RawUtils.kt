/*
 * Reads a raw resource as text and parses it with GsonUtils into a list or a single object of the
 * given class. Both parse helpers call readRaw first.
 */
package com.lanlelio.standardmall.util

import android.content.Context
import java.io.BufferedReader
import java.io.InputStreamReader

object RawUtils {
    fun <T> rawToList(id: Int, t: Class<T>, context: Context): List<T> {
        return GsonUtils.toList(readRaw(id, context), t)
    }

    fun <T> rawToBean(id: Int, t: Class<T>, context: Context): T {
        return GsonUtils.toBean(readRaw(id, context), t)
    }

    fun readRaw(id: Int, context: Context): String {
        val inputStream = context.resources.openRawResource(id)
        val streamReader = BufferedReader(InputStreamReader(inputStream))
        val stringBuilder = StringBuilder()
        var line: String?
        streamReader.use {
            // readLine strips line breaks and they are not added back, so the lines come back
            // joined with no separators.
            while (streamReader.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }
        }
        return stringBuilder.toString()
    }
}
