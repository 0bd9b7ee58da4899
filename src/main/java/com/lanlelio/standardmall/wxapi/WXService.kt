/*
 * Opens a WeChat customer-service chat for the given URL and corpId.
 */
package com.lanlelio.standardmall.wxapi

import com.lanlelio.standardmall.pay.WXManager
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat

object WXService {
    fun start(url:String,corpId:String){
        // CorpId 企业id
        val req = WXOpenCustomerServiceChat.Req()
        req.corpId = corpId
        req.url = url
        // Nothing is sent while WXManager.api is null.
        WXManager.api?.sendReq(req)
    }
}
