/*
 * Holds the app's network setup in a single enum instance, configured by chained setters that each
 * return the instance. Base URL, interceptors, flavor and upgrade settings live only in memory,
 * while app id, success code, token and sign are written to MKV and so outlast the process.
 * Calling create hands the collected interceptors and base URL to NetworkApi, so those setters
 * must run before it; the companion members forward to the instance for shorter call sites.
 */
package com.zenderex.arch.net

import com.zenderex.arch.cache.MKV
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.Interceptor

enum class NetConfigManager {
    INSTANCE;

    companion object {
        const val APP_ID = "app_id"

        const val SUCCESS_CODE = "net_config_success_code"

        const val NET_CONFIG_TOKEN = "net_config_token"

        const val NET_CONFIG_SIGN = "net_config_sign"

        val successCode get() = INSTANCE.getSuccessCode()
        val appId get() = INSTANCE.getAppId()
        val sign get() = INSTANCE.getSign()
        val token get() = INSTANCE.getToken()
        val isUseSysUpgradeParam get() = INSTANCE.isUseSysUpgradeParam()
        fun getSysUpgrade() = INSTANCE.getSysUpgrade()
        fun changeBaseUrl(url: String) = INSTANCE.changeBaseUrl(url)
    }

    private var mIsUseSysUpgradeParam = false

    private val mInterceptorList = mutableListOf<Interceptor>()

    private var mBaseUrl: String = ""

    private var mFlavor: String = ""

    /**
     * Starts as "test" until setSysUpgrade replaces it, possibly with null.
     */
    private var mSysUpgrade: String? = "test"

    /**
     * Clears only the interceptors and the base URL; flavor, upgrade settings and stored MKV
     * values are kept.
     */
    fun init(): NetConfigManager {
        mInterceptorList.clear()
        mBaseUrl = ""
        return this
    }

    fun setBaseUrl(baseUrl: String): NetConfigManager {
        mBaseUrl = baseUrl
        return this
    }

    fun setFlavor(flavor: String): NetConfigManager {
        mFlavor = flavor
        return this
    }

    fun getFlavor(): String {
        return mFlavor
    }

    fun setSysUpgrade(sysUpgrade: String?): NetConfigManager {
        mSysUpgrade = sysUpgrade
        return this
    }

    fun getSysUpgrade(): String? {
        return mSysUpgrade
    }

    fun setIsUseSysUpgradeParam(isUse: Boolean): NetConfigManager {
        mIsUseSysUpgradeParam = isUse
        return this
    }

    fun isUseSysUpgradeParam(): Boolean {
        return mIsUseSysUpgradeParam
    }

    fun addInterceptor(interceptor: Interceptor): NetConfigManager {
        mInterceptorList.add(interceptor)
        return this
    }

    fun setAppId(appId: String): NetConfigManager {
        MKV.put(APP_ID, appId)
        return this
    }

    /**
     * Only this call hands the interceptors and base URL to NetworkApi.
     */
    fun create() {
        NetworkApi.INSTANCE.addInterceptors(mInterceptorList)
        NetworkApi.INSTANCE.createRetrofitBuilder(mBaseUrl)
    }

    fun getAppId(): String {
        return MKV.getString(APP_ID)
    }

    fun setSuccessCode(code: Int): NetConfigManager {
        MKV.put(SUCCESS_CODE, code)
        return this
    }

    fun getSuccessCode(): Int {
        // Returns 0 if setSuccessCode was never called, and ApiResponse then treats status 0 as
        // success.
        return MKV.getInt(SUCCESS_CODE, 0)
    }

    fun changeBaseUrl(url: String) {
        // Switches the domain at runtime through RetrofitUrlManager; mBaseUrl only feeds create.
        RetrofitUrlManager.getInstance().setGlobalDomain(url)
    }

    fun setUrlNotChange(url: String): String {
        return RetrofitUrlManager.getInstance().setUrlNotChange(url)
    }


    fun setToken(token: String) {
        MKV.put(NET_CONFIG_TOKEN, token)
    }

    fun getToken(): String {
        return MKV.getString(NET_CONFIG_TOKEN)
    }

    fun setSign(sign: String) {
        MKV.put(NET_CONFIG_SIGN, sign)
    }

    fun getSign(): String {
        return MKV.getString(NET_CONFIG_SIGN)
    }

    /**
     * Sets the callback on NetworkApi immediately instead of waiting for create.
     */
    fun onError(requestErrorCallback: RequestErrorCallback): NetConfigManager {
        NetworkApi.INSTANCE.requestErrorCallback = requestErrorCallback
        return this
    }
}
