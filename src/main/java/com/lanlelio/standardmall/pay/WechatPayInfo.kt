/*
 * Holds WeChat app-pay parameters for Gson: the JSON key "package" maps to packageinfo, and appid
 * is a fixed body field rather than a constructor parameter.
 */
package com.lanlelio.standardmall.pay

import com.google.gson.annotations.SerializedName

data class WechatPayInfo(
        val partnerid: String,
        val prepayid: String,
        @SerializedName("package")
        val packageinfo: String,
        val noncestr: String,
        val timestamp: String,
        val sign: String
) {
    val appid: String = "YOUR_WECHAT_APP_ID"
}
