// Stand-in for MMKV (com.tencent:mmkv is served, but it needs libmmkv.so, which the JVM cannot load):
// only the members this app calls, kept in SharedPreferences.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64

/** One key-value file per id; every write is applied at once. */
class MMKV private constructor(private val prefs: SharedPreferences) {
    companion object {
        private lateinit var context: Context
        private val instances = HashMap<String, MMKV>()

        /** Must run once (App.onCreate) before any instance is asked for. Returns the root dir. */
        @JvmStatic
        fun initialize(context: Context): String {
            this.context = context.applicationContext ?: context
            return this.context.filesDir.path + "/mmkv"
        }

        @JvmStatic
        fun defaultMMKV(): MMKV = mmkvWithID("mmkv.default")

        /**
         * Before initialize has run, this throws Kotlin's UninitializedPropertyAccessException
         * from the lateinit context, where MMKV throws IllegalStateException.
         */
        @JvmStatic
        @Synchronized
        fun mmkvWithID(id: String): MMKV =
            instances.getOrPut(id) { MMKV(context.getSharedPreferences("mmkv_$id", Context.MODE_PRIVATE)) }
    }

    private fun edit(block: SharedPreferences.Editor.() -> Unit): MMKV {
        prefs.edit().apply(block).apply()
        return this
    }

    fun putBoolean(key: String, value: Boolean) = edit { putBoolean(key, value) }
    fun getBoolean(key: String, defValue: Boolean) = prefs.getBoolean(key, defValue)
    fun putInt(key: String, value: Int) = edit { putInt(key, value) }
    fun getInt(key: String, defValue: Int) = prefs.getInt(key, defValue)
    fun putLong(key: String, value: Long) = edit { putLong(key, value) }
    fun getLong(key: String, defValue: Long) = prefs.getLong(key, defValue)
    fun putFloat(key: String, value: Float) = edit { putFloat(key, value) }
    fun getFloat(key: String, defValue: Float) = prefs.getFloat(key, defValue)
    fun putString(key: String, value: String?) = edit { putString(key, value) }
    fun getString(key: String, defValue: String?): String? = prefs.getString(key, defValue)
    fun putStringSet(key: String, value: Set<String>?) = edit { putStringSet(key, value) }
    fun getStringSet(key: String, defValue: Set<String>?): Set<String>? = prefs.getStringSet(key, defValue)
    fun putBytes(key: String, value: ByteArray) = putString(key, Base64.encodeToString(value, Base64.NO_WRAP))
    fun getBytes(key: String, defValue: ByteArray?): ByteArray? =
        prefs.getString(key, null)?.let { Base64.decode(it, Base64.NO_WRAP) } ?: defValue

    fun encode(key: String, value: String?): Boolean {
        putString(key, value)
        return true
    }

    fun decodeString(key: String): String? = prefs.getString(key, null)

    /** Keeps the parcel bytes of [value]. */
    fun encode(key: String, value: Parcelable): Boolean {
        // The stored bytes are writeParcelable output, which starts with the class name, whereas
        // MMKV stores only what writeToParcel writes and rebuilds the value through the class's
        // CREATOR, so bytes written by one cannot be read by the other.
        val parcel = Parcel.obtain()
        try {
            parcel.writeParcelable(value, 0)
            putBytes(key, parcel.marshall())
        } finally {
            parcel.recycle()
        }
        return true
    }

    fun <T : Parcelable> decodeParcelable(key: String, clazz: Class<T>): T? {
        val bytes = getBytes(key, null) ?: return null
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            @Suppress("DEPRECATION")
            return parcel.readParcelable<T>(clazz.classLoader)
        } finally {
            parcel.recycle()
        }
    }

    fun remove(key: String) = edit { remove(key) }
}
