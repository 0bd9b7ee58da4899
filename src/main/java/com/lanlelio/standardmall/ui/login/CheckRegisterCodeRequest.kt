/*
 * Builds a data map from mobile, code and validCodeType, wraps it in a BaseRequestModel and sends
 * it through entryApiService.checkRegisterCode, returning its response.
 */
package com.lanlelio.standardmall.ui.login

import com.lanlelio.standardmall.model.request.BaseRequestModel
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 使用协程请求的函数
 */
suspend fun checkRegisterCodeRequest(
    mobile: String,
    code: String,
    validCodeType: String
):BaseResponse<com.zenderex.arch.net.BaseResponse>{
    val request = BaseRequestModel()
    val data: MutableMap<String, String> = HashMap()
    data["mobile"] = mobile
    data["code"] = code
    // The validCodeType argument is sent under the key "type".
    data["type"] = validCodeType
    request.data = data
    return entryApiService.checkRegisterCode(request)
}
