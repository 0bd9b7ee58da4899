/*
 * Wraps the default MMKV instance in a process-wide object with typed put overloads and getters,
 * so callers read and write key-value data without touching MMKV directly. Each getter falls back
 * to a default when the key is absent.
 */
package com.zenderex.arch.cache

import android.os.Parcelable
import com.tencent.mmkv.MMKV

object MKV {
    /**
     * Shared by every call here and created when the object is first used, so MMKV has to be
     * initialized before then.
     */
    val kv: MMKV = MMKV.defaultMMKV()

    fun put(key: String, value: Boolean) {
        kv.putBoolean(key, value)
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return kv.getBoolean(key, defaultValue)
    }

    fun put(key: String, value: Int) {
        kv.putInt(key, value)
    }

    fun getInt(key: String, defaultValue: Int = 0): Int {
        return kv.getInt(key, defaultValue)
    }

    fun put(key: String, value: String) {
        kv.putString(key, value)
    }

    /**
     * Has no default parameter, so an absent key gives back the empty string passed to MMKV
     * instead of null.
     */
    fun getString(key: String): String {
        return kv.getString(key, "")!!
    }

    fun put(key: String, value: Float) {
        kv.putFloat(key, value)
    }

    fun getFloat(key: String, defaultValue: Float = 0F): Float {
        return kv.getFloat(key, defaultValue)
    }

    fun put(key: String, value: Long) {
        kv.putLong(key, value)
    }

    fun getLong(key: String, defaultValue: Long = 0): Long {
        return kv.getLong(key, defaultValue)
    }

    fun put(key: String, value: Set<String>) {
        kv.putStringSet(key, value)
    }

    fun getStringSet(key: String): Set<String>? {
        return kv.getStringSet(key, emptySet())
    }

    fun put(key: String, value: ByteArray) {
        kv.putBytes(key, value)
    }

    fun getByteArray(key: String): ByteArray? {
        return kv.getBytes(key, ByteArray(0))
    }

    fun putParcelable(key: String, parcelable: Parcelable) {
        kv.encode(key, parcelable)
    }

    /**
     * Needs the class to recreate the stored object.
     */
    fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>): T? {
        return kv.decodeParcelable(key, clazz)
    }

    fun remove(key: String) {
        kv.remove(key)
    }
}
