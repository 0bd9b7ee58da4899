package com.zenderex.arch.net.utils

import java.security.MessageDigest

object MD5Utils {
    /** Lower-case hex MD5 of the UTF-8 bytes of [s]. */
    @JvmStatic
    fun MD5(s: String): String = digest("MD5", s)

    /** The signature string of [s]: its lower-case hex SHA-1, hashed again with MD5 by callers. */
    @JvmStatic
    fun createSign(s: String): String = digest("SHA-1", s)

    private fun digest(algorithm: String, s: String): String =
        MessageDigest.getInstance(algorithm).digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
}
