/*
 * Checks that the entire string contains only the digits 0-9.
 */
package com.lanlelio.standardmall.ext

import java.util.regex.Pattern

fun String.isNumber(): Boolean {
    val pattern = Pattern.compile("[0-9]*")
    val matcher = pattern.matcher(this)
    return matcher.matches()
}
