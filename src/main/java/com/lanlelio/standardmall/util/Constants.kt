/*
 * Groups app-wide fixed values: an app ID, the page size, cache key names, payment method names
 * and a platform number.
 */
package com.lanlelio.standardmall.util

class Constants {

    companion object {

        const val APP_ID = "stdapp-app-android-001"

        const val PAGE_SIZE = 20

        val USER_CACHE = "userCache"

        const val USER_INFO_CACHE = "userInfoCache"

        const val PAYWAY_WX = "wechat"

        const val PAYWAY_ALI = "alipay"

        const val PAYWAY_BALANCE = "balance"

        const val PLATFORM = 2
    }
}
