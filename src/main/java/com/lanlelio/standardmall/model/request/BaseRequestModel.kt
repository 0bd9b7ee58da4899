/*
 * Builds the common envelope for encrypted API requests. The init block fills the header fields on
 * construction: the app version, a 13-digit millisecond timestamp, a safe code hashed from the
 * timestamp, app ID and stored token, the network type and the cached sign. Payloads go through
 * setData, which makes a fresh 16-character AES key, encrypts the map into the field serialized as
 * data, and stores the encrypted key as randomKey. The secondary constructors and the data
 * property setter all route through setData, so each payload gets its own key.
 */
package com.lanlelio.standardmall.model.request

import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.google.gson.annotations.SerializedName
import com.zenderex.arch.net.utils.AESOperator
import com.zenderex.arch.net.utils.MD5Utils
import com.zenderex.arch.net.utils.NetUtils
import com.lanlelio.standardmall.App
import com.lanlelio.standardmall.util.CacheUtil
import com.lanlelio.standardmall.util.GsonUtils
import com.lanlelio.standardmall.util.SpUtil

open class BaseRequestModel() {
    private val TAG = "BaseRequestModel"
    private var platform = 2//平台
    private var version = ""//当前APP版本号
    private var timestamp = ""//时间戳（精确到毫秒）
    private var safeCode = ""//安全码（算法规则：md5（createSign（时间戳+appID+token）））
    private var netStatus = ""//网络状态
    private var randomKey = ""//随机秘钥（加密后的AES密钥）
    /**
     * Serialized under the JSON name data, while the transient data property below stays out of
     * serialization.
     */
    @SerializedName("data") private var encryptedData = ""//请求参数（使用对称加密）
    @Transient var data: Map<String, Any?>? = null // set by callers; the setter encrypts it into encryptedData
        set(value) { field = value; value?.let { setData(HashMap(it) as HashMap<String, Any>) } }
    private var sign = ""//标识
    private var token = ""//标识

    constructor(any: Any) : this() {
        val maps = GsonUtils.tomap(any)
        setData(maps)
    }

    constructor(maps: HashMap<String, Any>) : this() {
        setData(maps)
    }

    init {
        // Current millisecond times have 13 digits, so substring(0, 13) keeps the whole value, and
        // a shorter string would throw.
        val time = System.currentTimeMillis().toString() + ""
        token = SpUtil.getToken(App.instance)
        val securityCode = MD5Utils.createSign(
            time.substring(0, 13) + "YOUR_APP_ID"
                    + token
        )
        version = AppUtils.getAppVersionName()
        timestamp = time.substring(0, 13)
        safeCode = MD5Utils.MD5(securityCode)
        netStatus = NetUtils.getAPNType(App.instance)

        // When no encryption info is cached, sign keeps its empty default.
        var encryptionInfo = CacheUtil.getEncryptionInfo()
        if (encryptionInfo != null) {
            sign = encryptionInfo.sign.toString()
        }
    }

    fun setData(maps: HashMap<String, Any>) {

        Log.i(TAG, "请求参数 " + maps.keys)
        // A new key is made on every call, so setting data again replaces both encryptedData and
        // randomKey.
        var aesKey = AESOperator.getInstance().KeyCreate(16)
        encryptedData = AESOperator.getInstance().encryptData(aesKey, maps)
        // If encrypting the key throws, randomKey keeps its earlier value while encryptedData
        // already holds the new ciphertext.
        try {
            randomKey = AESOperator.getInstance().encrypt(aesKey)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.i(TAG, "加密后请求参数" + data)

    }

    override fun toString(): String {
        return "BaseRequestViewModel{" +
                "platform=" + platform +
                ", version='" + version + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", safeCode='" + safeCode + '\'' +
                ", netStatus='" + netStatus + '\'' +
                ", randomKey='" + randomKey + '\'' +
                ", data='" + data + '\'' +
                ", sign='" + sign + '\'' +
                ", token='" + token + '\'' +
                '}'
    }
}

// Lets callers name the type of their payload, e.g. BaseRequestModel<HashMap<String, Any>>().
fun <T> BaseRequestModel(): BaseRequestModel = BaseRequestModel()
