/*
 * Caps input length by replacing every existing input filter with a single LengthFilter.
 */
package com.lanlelio.standardmall.ext

import android.text.InputFilter
import android.widget.EditText

/**
 * EditText最大可输入数
 * @param maxLength Int
 */
fun EditText.setMaxLength(maxLength: Int) {
    val filter = InputFilter.LengthFilter(maxLength)
    filters = arrayOf(filter)
}
