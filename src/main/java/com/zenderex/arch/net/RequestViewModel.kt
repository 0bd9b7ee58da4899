/*
 * Builds the envelope for an encrypted request. Construction fills the app id, platform, app
 * version, a millisecond timestamp, an MD5 check code, network type, sign, token and an optional
 * upgrade value, each read once from NetConfigManager and the device. setData encrypts the
 * business parameters with a fresh random 16-character key and stores that key, itself encrypted,
 * in randomKey. createParams runs both steps after turning any object into JSON.
 */
package com.zenderex.arch.net

import android.util.Log

import com.zenderex.arch.net.utils.AESOperator
import com.lanlelio.standardmall.util.GsonUtils
import com.zenderex.arch.net.utils.MD5Utils
import com.zenderex.arch.net.utils.NetPackageUtils
import com.zenderex.arch.net.utils.NetUtils

import me.hgj.jetpackmvvm.base.Ktx

open class RequestViewModel {
    companion object{
        /**
         * With no argument, an empty map is serialized.
         */
        fun createParams(any: Any = HashMap<String,Any>()):RequestViewModel {
            val json = GsonUtils.toJson(any)
            Log.d("RequestViewModel","请求传入参数$json")
            val params = RequestViewModel()
            params.setData(json)
            return params
        }
    }
    // appId唯一标识
    private val APP_ID: String = NetConfigManager.appId
    // 平台 2-Android
    private var platform: Int = 2
    // 客户端的版本
    private var version: String = ""
    // 时间戳 精确到毫秒
    private var timestamp: String = ""
    // 校验码
    private var safeCode: String = ""
    // 网络状态
    private var netStatus: String = ""
    // 随机数 加密后的客户端自动生成的key
    private var randomKey: String = ""
    // 加密后的业务参数
    private var data: String = ""
    // 签名
    private var sign: String = NetConfigManager.sign

    // 客户端与服务端的通用token
    private var token: String = NetConfigManager.token
    /**
     * 系统升级参数 仅当 [NetConfigManager.isUseSysUpgradeParam] 为true时才有值
     */
    private var sysUpgrade: String? = null

    /**
     * 实例化并初始化默认参数
     */
    init {
        val localTime = System.currentTimeMillis().toString()
        // Keeps the first 13 characters, which is the full millisecond count while it has 13
        // digits.
        val target = localTime.substring(0, 13)
        token = NetConfigManager.token
        // The concatenation of timestamp, app id and token goes through createSign and then
        // through MD5 again to give safeCode.
        val tmpMd5 = MD5Utils.createSign(target + APP_ID + token)
        val info = NetPackageUtils.getPackageInfoByName(Ktx.app, Ktx.app.packageName)
        this.version = info!!.versionName
        timestamp = target
        safeCode = MD5Utils.MD5(tmpMd5!!)
        netStatus = NetUtils.getAPNType(Ktx.app)
        sign = NetConfigManager.sign
        // This value is fixed at construction, whereas toString reads the current upgrade value
        // through getSysUpgradeParam.
        sysUpgrade = if (NetConfigManager.isUseSysUpgradeParam) NetConfigManager.getSysUpgrade() else null
    }

    /**
     * 用随机生成的key加密业务参数集，并保存加密后的key
     *
     * @param params  业务参数集
     */
    fun setData(params: HashMap<String, Any>) {
        // A new key on each call, so every request's data is encrypted under a different key.
        val key128 = AESOperator.getInstance().KeyCreate(16)
        data = AESOperator.getInstance().encryptData(key128, params)

        try {
            // If encrypting the key throws, randomKey keeps its previous value, which is empty on
            // a fresh instance.
            randomKey = AESOperator.getInstance().encrypt(key128)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Same as the map overload, but it takes an already serialized JSON string; createParams uses
     * this one.
     */
    fun setData(params: String) {
        val key128 = AESOperator.getInstance().KeyCreate(16)
        data = AESOperator.getInstance().encryptData(key128, params)

        try {
            randomKey = AESOperator.getInstance().encrypt(key128)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun toString(): String {
        // Leaves out APP_ID; the sysUpgrade part appears only when
        // NetConfigManager.isUseSysUpgradeParam is true at call time.
        return "BaseRequestViewModel{" +
                "platform=" + platform +
                ", version='" + version + '\''.toString() +
                ", timestamp='" + timestamp + '\''.toString() +
                ", safeCode='" + safeCode + '\''.toString() +
                ", netStatus='" + netStatus + '\''.toString() +
                ", randomKey='" + randomKey + '\''.toString() +
                ", data='" + data +
                "', sign='" + sign + "', token='" + token + "'" + getSysUpgradeParam() +
                '}'.toString()
    }

    private fun getSysUpgradeParam(): String {
        return if (NetConfigManager.isUseSysUpgradeParam) "" + ", sysUpgrade='" + NetConfigManager.getSysUpgrade() + "'" else ""
    }
}
