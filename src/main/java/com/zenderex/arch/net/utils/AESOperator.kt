package com.zenderex.arch.net.utils

import com.google.gson.Gson
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES/CBC/PKCS5Padding with Base64 text. A 16-character key is both the AES key and the IV.
 * Business data is encrypted under a random per-request key; that key travels encrypted under
 * the fixed app key (encrypt/decrypt), so only a holder of the app key can read the data.
 */
class AESOperator private constructor() {
    companion object {
        // 应用固定密钥，只用于加解密随机密钥
        private const val APP_KEY = "Zx7mQ2pL9vR4tW1k"
        private const val KEY_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
        private val instance = AESOperator()

        @JvmStatic
        fun getInstance(): AESOperator = instance
    }

    private val random = SecureRandom()

    /** A random key of [length] letters and digits. */
    fun KeyCreate(length: Int): String =
        (1..length).map { KEY_CHARS[random.nextInt(KEY_CHARS.length)] }.joinToString("")

    /** Encrypts a string as it is, or any other object as its JSON, under [key]. */
    fun encryptData(key: String, data: Any): String =
        cipher(Cipher.ENCRYPT_MODE, key, (data as? String ?: Gson().toJson(data)).toByteArray())
            .let { Base64.getEncoder().encodeToString(it) }

    /** Encrypts [s] (the random key) under the app key. */
    fun encrypt(s: String): String = encryptData(APP_KEY, s)

    /** Decrypts text made by [encrypt]. */
    fun decrypt(s: String): String = decryptBySkey(s, APP_KEY)

    /** Decrypts text made by [encryptData] under [key]. */
    fun decryptBySkey(data: String, key: String): String =
        String(cipher(Cipher.DECRYPT_MODE, key, Base64.getDecoder().decode(data.trim())))

    private fun cipher(mode: Int, key: String, input: ByteArray): ByteArray {
        val raw = key.toByteArray().copyOf(16)
        return Cipher.getInstance("AES/CBC/PKCS5Padding").run {
            init(mode, SecretKeySpec(raw, "AES"), IvParameterSpec(raw))
            doFinal(input)
        }
    }
}
