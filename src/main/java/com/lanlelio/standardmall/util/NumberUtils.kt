/*
 * Formats, adds or subtracts decimal strings with BigDecimal; every path returns two decimal
 * places, rounded half up.
 */
package com.lanlelio.standardmall.util

import java.math.BigDecimal
import java.math.RoundingMode

object NumberUtils {
    /**
     * Null or blank gives "0.00", e.g. "1.5" gives "1.50". More than two decimals round half up,
     * e.g. "0.125" gives "0.13".
     */
    fun format(number: String?): String {
        if (number.isNullOrBlank()) {
            return "0.00"
        }
        return BigDecimal(number).setScale(2, RoundingMode.HALF_UP).toPlainString()
    }

    /**
     * A blank operand gives "0.00" rather than the other value. For example, "1.005" plus "2" is
     * 3.005, which rounds to "3.01".
     */
    fun plus(number1: String?, number2: String?): String {
        if (number1.isNullOrBlank() || number2.isNullOrBlank()) {
            return "0.00"
        }
        return BigDecimal(number1).add(BigDecimal(number2)).setScale(2, RoundingMode.HALF_UP).toPlainString()
    }

    /**
     * Rounding happens after subtraction, so "1" minus "2.5" gives "-1.50". Non-numeric text
     * throws from the BigDecimal constructor.
     */
    fun minus(number1: String?, number2: String?): String {
        if (number1.isNullOrBlank() || number2.isNullOrBlank()) {
            return "0.00"
        }
        return BigDecimal(number1).subtract(BigDecimal(number2)).setScale(2, RoundingMode.HALF_UP).toPlainString()
    }
}
