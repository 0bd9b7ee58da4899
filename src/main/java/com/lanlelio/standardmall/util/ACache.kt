/*
 * Serializes values into files under the app cache's ACache folder. Each file is named by the
 * key's hashCode. get() shares one instance per directory path.
 */
package com.lanlelio.standardmall.util

import android.content.Context
import java.io.File
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * File cache: each key is one file under the app's cache directory "ACache".
 */
class ACache private constructor(private val cacheDir: File) {

    fun put(key: String, value: Serializable) {
        cacheDir.mkdirs()
        // The folder is recreated first in case the cache was cleared. For example, key "a" has
        // hashCode 97, so it is written to file "97". Writing the same key again overwrites that
        // file.
        ObjectOutputStream(File(cacheDir, key.hashCode().toString()).outputStream()).use { it.writeObject(value) }
    }

    /**
     * Returns false when no file exists for the key.
     */
    fun remove(key: String): Boolean = File(cacheDir, key.hashCode().toString()).delete()

    companion object {
        private val instances = HashMap<String, ACache>()

        @JvmStatic
        fun get(ctx: Context): ACache {
            val dir = File(ctx.cacheDir, "ACache")
            // The lock makes concurrent callers get the same instance for the same path.
            return synchronized(instances) { instances.getOrPut(dir.absolutePath) { ACache(dir) } }
        }
    }
}
