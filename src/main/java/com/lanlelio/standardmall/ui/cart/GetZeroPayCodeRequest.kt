/*
 * Asks the login API's SMS send endpoint for a code of the given type, sent to the mobile number
 * that SpUtil has saved for the application instance.
 */
package com.lanlelio.standardmall.ui.cart

import com.lanlelio.standardmall.App
import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.login.entryApiService
import com.lanlelio.standardmall.util.SpUtil

import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun getZeroPayCodeRequest(type: String): BaseResponse<com.zenderex.arch.net.BaseResponse> {
    val baseRequestModel = BaseRequestModel(hashMapOf<String, Any>().apply {
        put("mobile", SpUtil.getMobile(App.instance))
        put("type", type)
    })
    return entryApiService.smsCodeSend(baseRequestModel)
}
