/*
 * Splits a remaining time in milliseconds into days, hours, minutes and seconds and renders them
 * through a format pattern. getTime and getTime2 check which tokens the pattern contains. Each
 * token's unit is the character that follows it, read through getUnit, and every number is
 * zero-padded by the private getTime. getTime2 differs by dropping leading zero parts.
 */
package com.lanlelio.standardmall.util

object CountDownTimerUtils {

    /**
     * Whole seconds are taken first, so sub-second remainders are dropped. For example, 90061000
     * ms is 90061 s, which the four getters split into 1 day, 1 hour, 1 minute and 1 second.
     */
    fun getDay(millisUntilFinished: Long): Long {
        return (millisUntilFinished / 1000) / (24 * 60 * 60)
    }

    fun getHour(millisUntilFinished: Long): Long {
        return (((millisUntilFinished / 1000) % (24 * 60 * 60)) / (60 * 60))
    }

    fun getMinute(millisUntilFinished: Long): Long {
        return ((((millisUntilFinished / 1000) % (24 * 60 * 60)) % (60 * 60)) / 60)
    }

    fun getSecond(millisUntilFinished: Long): Long {
        return ((((millisUntilFinished / 1000) % (24 * 60 * 60)) % (60 * 60)) % 60)
    }

    /**
     * Tokens are d, DD or D for days, HH or hh for hours, then mm and ss. Parts are always
     * appended in day-hour-minute-second order, whatever their order in format. With no day token
     * the hours absorb the days: 90061000 ms with "HH:mm:ss" gives "25:01:01".
     */
    fun getTime(millisUntilFinished: Long, format: String): String {
        val d: Int = getDay(millisUntilFinished).toInt()
        val h: Int = getHour(millisUntilFinished).toInt()
        val m: Int = getMinute(millisUntilFinished).toInt()
        val s: Int = getSecond(millisUntilFinished).toInt()

        var result: String = ""

        // Lowercase d is checked first, so DD and D take effect only when no d appears anywhere in
        // format.
        if (format.contains("d") || format.contains("DD") || format.contains("D")) {
            var day_unit: String = ""
            if (format.contains("d")) {
                day_unit = getUnit(format, format.indexOf("d") + 1)
            } else if (format.contains("DD")) {
                day_unit = getUnit(format, format.indexOf("DD") + 2)
            } else if (format.contains("D")) {
                day_unit = getUnit(format, format.indexOf("D") + 1)
            }
            result += getTime(d) + day_unit
        }
        if (format.contains("HH") || format.contains("hh")) {
            var hour_unit: String = ""
            if (format.contains("HH")) {
                hour_unit = getUnit(format, format.indexOf("HH") + 2)
            } else if (format.contains("hh")) {
                hour_unit = getUnit(format, format.indexOf("hh") + 2)
            }
            // result can still be empty here only when format has no day token, because a day part
            // is always at least two characters.
            result +=
                if (result.isEmpty()) getTime(d * 24 + h) + hour_unit
                else getTime(h) + hour_unit
        }
        if (format.contains("mm")) {
            var minute_unit: String = ""
            if (format.contains("mm")) {
                minute_unit = getUnit(format, format.indexOf("mm") + 2)
            }
            result += getTime(m) + minute_unit
        }
        if (format.contains("ss")) {
            var second_unit: String = ""
            if (format.contains("ss")) {
                second_unit = getUnit(format, format.indexOf("ss") + 2)
            }
            result += getTime(s) + second_unit
        }
        return result
    }

    /**
     * With 61000 ms and "HH:mm:ss" the hours are skipped and the result is "01:01". Once a part
     * has been written, later zero parts are kept, so 3600000 ms gives "01:00:00". Zero time gives
     * an empty string.
     */
    fun getTime2(millisUntilFinished: Long, format: String): String {
        val d: Int = getDay(millisUntilFinished).toInt()
        val h: Int = getHour(millisUntilFinished).toInt()
        val m: Int = getMinute(millisUntilFinished).toInt()
        val s: Int = getSecond(millisUntilFinished).toInt()

        var result: String = ""

        if (format.contains("d") || format.contains("DD") || format.contains("D")) {
            var day_unit: String = ""
            if (format.contains("d")) {
                day_unit = getUnit(format, format.indexOf("d") + 1)
            } else if (format.contains("DD")) {
                day_unit = getUnit(format, format.indexOf("DD") + 2)
            } else if (format.contains("D")) {
                day_unit = getUnit(format, format.indexOf("D") + 1)
            }
            result += if (d == 0) "" else getTime(d) + day_unit
        }
        // a zero unit is left out while nothing has been built yet
        if (format.contains("HH") || format.contains("hh")) {
            var hour_unit: String = ""
            if (format.contains("HH")) {
                hour_unit = getUnit(format, format.indexOf("HH") + 2)
            } else if (format.contains("hh")) {
                hour_unit = getUnit(format, format.indexOf("hh") + 2)
            }
            result = if (h == 0 && result.isEmpty()) "" else result + getTime(h) + hour_unit
        }
        if (format.contains("mm")) {
            var minute_unit: String = ""
            if (format.contains("mm")) {
                minute_unit = getUnit(format, format.indexOf("mm") + 2)
            }
            result = if (m == 0 && result.isEmpty()) "" else result + getTime(m) + minute_unit
        }
        if (format.contains("ss")) {
            var second_unit: String = ""
            if (format.contains("ss")) {
                second_unit = getUnit(format, format.indexOf("ss") + 2)
            }
            result = if (s == 0 && result.isEmpty()) "" else result + getTime(s) + second_unit
        }
        return result
    }

    /**
     * Returns the character at index, or an empty string when index is at or past the end, as for
     * ss at the end of "HH:mm:ss".
     */
    private fun getUnit(format: String, index: Int): String {
        return if ((index + 1) <= format.length) {
            format.substring(index, index + 1)
        } else {
            ""
        }
    }

    /**
     * Pads single-digit values with one leading zero. Longer values, such as 100 days, are printed
     * in full.
     */
    private fun getTime(time: Int): String {
        return if (time.toString().length == 1) {
            "0$time"
        } else {
            "" + time
        }
    }

}
