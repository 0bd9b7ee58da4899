/*
 * Persists a BestServiceBean as JSON in the MMKV instance with ID "app" under one key. Reading it
 * back returns null when nothing, or an empty string, is stored.
 */
package com.lanlelio.standardmall.util

import android.text.TextUtils
import com.google.gson.Gson
import com.lanlelio.standardmall.ui.splash.BestServiceBean
import com.tencent.mmkv.MMKV

object CacheUtil {

    private val KEY_ENCRYPTION = "encryption"

    fun setEncryptionInfo(bestServiceBean: BestServiceBean) {
        MMKV.mmkvWithID("app").encode(
            KEY_ENCRYPTION, Gson().toJson(bestServiceBean)
        )
    }

    fun getEncryptionInfo(): BestServiceBean? {
        val encryption = MMKV.mmkvWithID("app").decodeString(KEY_ENCRYPTION)
        return if (TextUtils.isEmpty(encryption)) {
            null
        } else {
            Gson().fromJson(encryption, BestServiceBean::class.java)
        }
    }

}
