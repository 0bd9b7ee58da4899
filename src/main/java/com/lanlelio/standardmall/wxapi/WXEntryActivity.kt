/*
 * onCreate and onNewIntent both pass the intent to the SDK's handleIntent, which calls back onReq
 * or onResp on this activity; every path ends in finish. The login listener lives in the
 * companion, so it must be set through setOnLoginListener before the login starts, and it is
 * cleared after one auth response.
 */
package com.lanlelio.standardmall.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lanlelio.standardmall.pay.WXManager
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信回调页面（包名.wxapi.WXEntryActivity）：把授权登录结果交给 WXManager 设置的监听
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleWxIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the newer intent so getIntent no longer returns the one from creation.
        setIntent(intent)
        handleWxIntent(intent)
    }

    private fun handleWxIntent(intent: Intent) {
        // Creates an API object when WXManager has none yet.
        val api = WXManager.api ?: WXAPIFactory.createWXAPI(this, WXManager.APP_ID, true)
        // Not a WeChat callback: nothing to hand over.
        if (!api.handleIntent(intent, this)) {
            finish()
        }
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp) {
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> onLoginListener?.onSuccess(resp.code)
                BaseResp.ErrCode.ERR_USER_CANCEL -> onLoginListener?.cancel()
                else -> onLoginListener?.onFail(resp.errStr ?: "")
            }
            // The listener serves one request only.
            onLoginListener = null
        }
        // Runs for every response type; responses that are not auth responses close the page
        // without calling the listener.
        finish()
    }

    companion object {
        private var onLoginListener: WXManager.OnLoginListener? = null

        @JvmStatic
        fun setOnLoginListener(listener: WXManager.OnLoginListener) {
            onLoginListener = listener
        }
    }
}
