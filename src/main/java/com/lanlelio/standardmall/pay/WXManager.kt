/*
 * Wraps the WeChat Open SDK for app registration and authorization requests. initWX fills the
 * shared api that WXPay reads, so initWX must run before any payment. login and bind each create
 * their own IWXAPI. They put the caller's listener on WXEntryActivity before sending a SendAuth
 * request, so that activity holds the listener for the reply.
 */
package com.lanlelio.standardmall.pay

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.blankj.utilcode.util.ToastUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WXManager {
    val APP_ID = "YOUR_WECHAT_APP_ID"
    /**
     * Stays null until initWX runs, and callers use safe calls, so any send made before then does
     * nothing.
     */
    var api: IWXAPI? = null

    fun initWX(context: Context) {
        api = WXAPIFactory.createWXAPI(context, APP_ID, true)
        api?.registerApp(APP_ID)
        // re-register whenever WeChat asks the app to refresh
        context.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                api?.registerApp(APP_ID)
            }
        }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    }

    fun login(activity: Activity, listener: OnLoginListener) {
        val wxApi = WXAPIFactory.createWXAPI(activity, APP_ID, true)
        if (wxApi.isWXAppInstalled) {
            // If registration fails, nothing is sent, no listener is set and no toast is shown, so
            // the caller hears nothing back.
            if (wxApi.registerApp(APP_ID)) {
                WXEntryActivity.setOnLoginListener(listener)
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "tenext"
                wxApi?.sendReq(req)
            }
        } else {
            ToastUtils.showShort(activity.resources.getString(R.string.not_wechat_client))
        }
    }


    /**
     * Sends the same scope and state as login; only the listener passed in differs.
     */
    fun bind(activity: Activity, listener: OnLoginListener) {
        val wxApi = WXAPIFactory.createWXAPI(activity, APP_ID, true)
        if (wxApi.isWXAppInstalled) {
            if (wxApi.registerApp(APP_ID)) {
                WXEntryActivity.setOnLoginListener(listener)
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "tenext"
                wxApi?.sendReq(req)
            }
        } else {
            ToastUtils.showShort(activity.resources.getString(R.string.not_wechat_client))
        }
    }

    interface OnLoginListener {
        fun onSuccess(reqCode: String)
        fun onFail(msg: String)
        fun cancel()
    }

}
