package com.lanlelio.standardmall.util

import android.text.InputFilter
import android.text.Spanned

/**
 * Accepts a plain decimal number with at most integerDigits digits before the point and
 * decimalDigits after it; an edit that would break that is dropped.
 */
class DecimalDigitsInputFilter(private val integerDigits: Int, private val decimalDigits: Int) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length)
        val regex = Regex("^\\d{0,$integerDigits}(\\.\\d{0,$decimalDigits})?$")
        // A leading point is not allowed: ".5" must be typed as "0.5".
        return if (result.isEmpty() || (!result.startsWith(".") && regex.matches(result))) null else ""
    }
}
