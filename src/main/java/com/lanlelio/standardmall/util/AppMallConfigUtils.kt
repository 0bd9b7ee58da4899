/*
 * Supplies the mall's branding and one-click-login switch from a configuration saved as JSON in
 * key-value storage, falling back to a built-in default bean. Each getter reads and parses the
 * stored value again on every call, so a setLocalConfig takes effect on the next read.
 */
package com.lanlelio.standardmall.util

import com.blankj.utilcode.util.LogUtils
import com.zenderex.arch.cache.MKV
import com.lanlelio.standardmall.bean.MallInformationConfigBean

object AppMallConfigUtils {

    private var enableOneClickLogin = false
    private val localDefaultConfig: MallInformationConfigBean =
        MallInformationConfigBean(
            appIcon = null,
            mallName = "示例商城",
            slogan = "您好，欢迎进入示例商城平台",
            oneClickLoginStatus = 0
        )

    private val localConfigIdentifier = "local.mall.config.identifier"

    fun getLocalDefaultConfig() = localDefaultConfig

    fun getLocalConfigIdentifier() = localConfigIdentifier

    fun getLocalConfig(): MallInformationConfigBean? {
        val config = MKV.getString(localConfigIdentifier)
        LogUtils.i("==== localConfig:get:$config ====")
        return GsonUtils.toBean(config, MallInformationConfigBean::class.java)
    }

    fun setLocalConfig(value: MallInformationConfigBean?) {
        val config = GsonUtils.toJson(value)
        LogUtils.i("==== localConfig:set:$config ====")
        MKV.put(localConfigIdentifier, config)
    }

    fun setEnableOneClickLogin(enableOneClickLogin: Boolean) {
        this.enableOneClickLogin = enableOneClickLogin
    }

    fun getEnableOneClickLogin(): Boolean {
        // A missing config or status counts as 0; only a status of exactly 1 enables it.
        return (getLocalConfig()?.oneClickLoginStatus ?: 0) == 1
    }

    fun getAppIcon(): String? {
        // Unlike the name and slogan, the icon can still come back null, since the default bean
        // has no icon.
        val config = getLocalConfig() ?: localDefaultConfig
        return config.appIcon
    }

    fun getMallName(): String {
        val config = getLocalConfig() ?: localDefaultConfig
        // Fields fall back one by one: a stored config whose mallName is null still yields the
        // default name rather than null.
        return config.mallName ?: localDefaultConfig.mallName!!
    }

    fun getSlogan(): String {
        val config = getLocalConfig() ?: localDefaultConfig
        return config.slogan ?: localDefaultConfig.slogan!!
    }

}
