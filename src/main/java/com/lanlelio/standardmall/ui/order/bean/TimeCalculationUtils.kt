package com.lanlelio.standardmall.ui.order.bean

/**
 * 天 除 1000L * 60L * 60L * 24L
 * 小时 除 1000L * 60L * 60L
 * 分钟 除1000L * 60L
 * 秒 除 1000L
 */
class TimeCalculationUtils {

    /**
     * Input is milliseconds; 90061000 gives day 1, hour 1, minute 1, second 1.
     */
    companion object {
        /**
         * 获取天
         */
        fun getDay(time: Long): Int {
            return (time / (1000L * 60L * 60L * 24L)).toInt()
        }

        /**
         * 获取小时
         */
        fun getHour(time: Long): Int {
            // Whole days are subtracted first, so the hour stays within 0 to 23 for non-negative
            // input.
            return ((time - getDay(time) * (1000L * 60L * 60L * 24L)) / (1000L * 60L * 60L)).toInt()
        }

        /**
         * 获取分钟
         */
        fun getMinute(time: Long): Int {
            return ((time - getDay(time) * (1000L * 60L * 60L * 24L) - getHour(time) * (1000L * 60L * 60L)) / (1000L * 60L)).toInt()
        }

        /**
         * 获取秒
         */
        fun getSecond(time: Long): Int {
            return ((time - getDay(time) * (1000L * 60L * 60L * 24L) - getHour(time) * (1000L * 60L * 60L) - getMinute(time) * (1000L * 60L)) / 1000L).toInt()
        }

        /**
         * 获取总分钟
         */
        fun getMinuteOrder(time: Long): Int {
            // Not wrapped at 60: 90061000 gives 1501 minutes.
            return ((time / (1000L * 60L))).toInt()
        }
    }
}
