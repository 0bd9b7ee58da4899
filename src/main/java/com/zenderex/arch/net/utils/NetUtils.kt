/*
 * Both methods read the active network from ConnectivityManager through the deprecated NetworkInfo
 * API; getAPNType then maps Wi-Fi and the mobile subtype to a short label.
 */
package com.zenderex.arch.net.utils

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager

object NetUtils {
    /** The current network type sent as netStatus: "WIFI", "2G".."5G", "MOBILE" or "NONE". */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getAPNType(context: Context): String {
        val info = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        // No active network, or one not yet connected, counts as "NONE".
        if (info == null || !info.isConnected) return "NONE"
        if (info.type == ConnectivityManager.TYPE_WIFI) return "WIFI"
        // Only the listed subtypes get a generation; others, such as HSPA or EHRPD, give "MOBILE".
        return when (info.subtype) {
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA -> "2G"
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_EVDO_0 -> "3G"
            TelephonyManager.NETWORK_TYPE_LTE -> "4G"
            TelephonyManager.NETWORK_TYPE_NR -> "5G"
            else -> "MOBILE"
        }
    }

    /** True while a connected network is active. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun canConnect(context: Context): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true
}
