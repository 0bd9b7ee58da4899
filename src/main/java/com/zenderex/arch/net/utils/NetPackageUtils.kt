package com.zenderex.arch.net.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

object NetPackageUtils {
    /** The installed package's info, or null when [packageName] is not installed. */
    @JvmStatic
    fun getPackageInfoByName(context: Context, packageName: String): PackageInfo? = try {
        context.packageManager.getPackageInfo(packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
