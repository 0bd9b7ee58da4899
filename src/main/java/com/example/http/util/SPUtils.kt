package com.example.http.util

import android.content.Context
import android.content.SharedPreferences

/**
 * SharedPreferences store (file "share_data"). The type of each value follows the default or the
 * value passed in: String, Int, Boolean, Float or Long; anything else is stored as its string.
 */
object SPUtils {
    private const val FILE_NAME = "share_data"

    private fun prefs(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /** Reads key, or returns defaultObject when it is absent. */
    @JvmStatic
    fun get(context: Context, key: String, defaultObject: Any?): Any? {
        val sp = prefs(context)
        return when (defaultObject) {
            is String -> sp.getString(key, defaultObject)
            is Int -> sp.getInt(key, defaultObject)
            is Boolean -> sp.getBoolean(key, defaultObject)
            is Float -> sp.getFloat(key, defaultObject)
            is Long -> sp.getLong(key, defaultObject)
            else -> sp.getString(key, defaultObject?.toString())
        }
    }

    /** Writes key synchronously; returns whether the write reached storage. */
    @JvmStatic
    fun putCommit(context: Context, key: String, value: Any?): Boolean {
        val editor = prefs(context).edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            null -> editor.remove(key)
            else -> editor.putString(key, value.toString())
        }
        return editor.commit()
    }
}
