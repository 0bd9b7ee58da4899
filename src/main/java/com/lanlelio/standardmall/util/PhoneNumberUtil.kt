package com.lanlelio.standardmall.util

import android.widget.EditText

/**
 * Reads phone numbers typed with display spaces ("138 0013 8000") as plain digits.
 */
object PhoneNumberUtil {

    @JvmStatic
    fun getPhoneNumber(editText: EditText): String = getPhoneNumber(editText.text.toString())

    @JvmStatic
    fun getPhoneNumber(text: String): String = text.replace(" ", "")
}
