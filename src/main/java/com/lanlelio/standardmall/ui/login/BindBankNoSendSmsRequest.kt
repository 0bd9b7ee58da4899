/*
 * Sends the mobile and cardNo values in a BaseRequestModel's data map through
 * entryApiService.bindBankNoSendSms and returns the wrapped response.
 */
package com.lanlelio.standardmall.ui.login

import com.lanlelio.standardmall.model.request.BaseRequestModel
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 使用协程请求的函数
 */
suspend fun bindBankNoSendSmsRequest(
    mobile: String,
    cardNo: String
):BaseResponse<com.zenderex.arch.net.BaseResponse>{
    val request = BaseRequestModel()
    val data: MutableMap<String, String> = HashMap()
    // The mobile argument is sent under the key "phone", not "mobile".
    data["phone"] = mobile
    data["cardNo"] = cardNo
    request.data = data
    return entryApiService.bindBankNoSendSms(request)
}
