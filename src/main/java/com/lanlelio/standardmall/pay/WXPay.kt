/*
 * Pays by opening a WeChat mini program. pay first checks that the WeChat package is installed.
 * The launch request takes its target from PayInfo.appId and its path from miniProgramUrl, and
 * carries the whole PayInfo as JSON extData.
 */
package com.lanlelio.standardmall.pay

import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.lanlelio.standardmall.R
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram

class WXPay(override val name: String,
                 override val image: Int,
                 override val desc: String,
                 override val enable: Int,
                 override val isBalanceEnough: Boolean
):IPay(){
    override val channel:String = "wechat"

    private val WEI_XIN = "com.tencent.mm"

    /**
     * The value is read once, on first use, and lazy caches it even when null, so if initWX had
     * not run by then, every later pay sends nothing.
     */
    val wxApi by lazy {
        WXManager.api
    }

    override fun pay(payInfo: PayInfo) {
        if (AppUtils.isAppInstalled(WEI_XIN))
            onWeiXinPayCreateOrderSuccess(payInfo)
        else ToastUtils.showShort(R.string.not_install_wechat)
    }


    private fun onWeiXinPayCreateOrderSuccess(payInfo: PayInfo) {
        val req = WXLaunchMiniProgram.Req()
        req.userName = payInfo.appId // 填小程序原始id
        val extData= Gson().toJson(payInfo)
        req.path = payInfo.miniProgramUrl
        req.extData = extData
        val result=  wxApi?.sendReq(req)
        // The logged result is null whenever the api was missing.
        Log.e(TAG, " result  $result ")
    }

}
