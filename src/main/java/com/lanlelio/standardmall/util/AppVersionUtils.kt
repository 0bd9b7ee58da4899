/*
 * Decides whether to offer an app update by comparing the built-in version with a server Version.
 * Dotted version strings become integers by zero-padding each part to three digits, and every
 * comparison goes through these integers. guideVersion, kept in key-value storage, gates automatic
 * prompts, while lastUpdateDate and skipCheckVersion throttle repeated checks.
 */
package com.lanlelio.standardmall.util

import com.blankj.utilcode.util.LogUtils
import com.zenderex.arch.cache.MKV
import com.lanlelio.standardmall.ui.home.bean.Version

import java.util.Date

const val APP_GUIDE_VERSION = "app_guide_version"


object AppVersionUtils {

    /**
     * 获取引导页面版本号
     */
    var guideVersion: String
        get() = MKV.getString(APP_GUIDE_VERSION)
        set(value) {
            MKV.put(APP_GUIDE_VERSION, value)
        }

    var lastUpdateDate: Date? = null
    var isShowUpdate: Boolean = false

    private const val localVersion: String = "1.0.0"
    const val updateTimeInterval: Int = 250


    /**
     * 是否跳过当前的版本检测更新操作
     */
    fun skipCheckVersion(): Boolean {
        val lastUpdateDate = this.lastUpdateDate ?: return false
        val nowDate = Date().time
        val intervalTime = nowDate - lastUpdateDate.time
        LogUtils.i("=== 更新间隔时间 $intervalTime ms ====")
        // The interval is in milliseconds: a check 100 ms after the last one is skipped, one 300
        // ms later is not; with no recorded date nothing is skipped.
        return intervalTime <= updateTimeInterval
    }

    /**
     * 是否显示 - 版本更新弹框
     */
    fun showUpdateDialog(isAuto: Boolean = true, version: Version?): Boolean {
        val serverVersion: String = version?.version ?: ""
        // Nothing is shown unless the server version is strictly newer; a null version becomes an
        // empty string, which parses to 0 and so is never newer.
        if (compareVersion(localVersion, serverVersion)) {
            val isUpdate: Int? = version?.isUpdate
            when (isUpdate) {
                0 -> {
                    return true
                }
                1 -> {
                    if (isAuto){
                        // For automatic checks with isUpdate 1, the server version must also be
                        // newer than the stored guideVersion.
                        if (compareVersion(guideVersion, serverVersion)) {
                            LogUtils.i("==== 显示推荐更新版本 isAuto:$isAuto guideVersion:$guideVersion serverVersion:$serverVersion")
                            return true
                        }
                    }else{
                        return true
                    }
                }
                2 -> {
                    // isUpdate 2 is shown only on a manual check.
                    return !isAuto
                }
                else -> {
                    LogUtils.e("版本更新数据异常：$version")
                }
            }
        }
        return false
    }

    /**
     * 判断服务器上是否有新的版本
     */
    fun hasNewVersion(version: Version?): Boolean {
        val serverVersion: String = version?.version ?: ""
        return compareVersion(localVersion, serverVersion)
    }

    /**
     * 比较大小
     */
    private fun compareVersion(localVersion: String, serverVersion: String): Boolean {
        val local = versionNumber(localVersion)
        val server = versionNumber(serverVersion)
        return (server > local)
    }

    private fun versionNumber(version: String?): Int {
        var number = 0
        LogUtils.i("版本号转换 - input $version")
        val list = version?.split(".")
        LogUtils.i("版本号转换 - list $list")
        when (list?.size) {
            1 -> {
                // Missing parts are padded with zeros: 1 gives 001000000, 1.2 gives 001002000 and
                // 1.2.3 gives 001002003, that is 1002003, so local 1.0.0 is 1000000. Any other
                // part count leaves 0.
                number = (versionFormat(list[0]) + "000000").toInt()
            }
            2 -> {
                number = (versionFormat(list[0]) + versionFormat(list[1]) + "000").toInt()
            }
            3 -> {
                val big = versionFormat(list[0])
                val mid = versionFormat(list[1])
                val small = versionFormat(list[2])
                number = (big + mid + small).toInt()
            }
        }
        return number
    }

    private fun versionFormat(number: String?): String {
        if (number.isNullOrEmpty()) {
            return "000"
        }
        // A non-numeric part throws NumberFormatException here; a part above 999 widens the
        // string, and a result beyond the Int range makes toInt throw.
        return String.format("%03d", Integer.valueOf(number))
    }
}
