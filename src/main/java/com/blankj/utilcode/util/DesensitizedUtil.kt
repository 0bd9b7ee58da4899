package com.blankj.utilcode.util

/**
 * Masks personal data for display. Not part of utilcodex; the app keeps it in this package.
 */
object DesensitizedUtil {

    /**
     * Keeps the first 3 and last 4 digits, e.g. 13812345678 becomes 138****5678. Shorter numbers
     * keep only their first and last characters; null or empty gives "".
     */
    @JvmStatic
    fun desensitizedPhone(phone: String?): String {
        if (phone.isNullOrEmpty()) return ""
        val head = if (phone.length >= 8) 3 else minOf(1, phone.length - 1)
        val tail = if (phone.length >= 8) 4 else minOf(1, phone.length - 1 - head)
        if (head <= 0 && tail <= 0) return phone
        return phone.substring(0, head) + "*".repeat(phone.length - head - tail) + phone.substring(phone.length - tail)
    }
}
