/*
 * Puts the mobile number and code type into a request model's data map, sends it through
 * entryApiService.smsCodeSend and returns that response.
 */
package com.lanlelio.standardmall.ui.login

import com.lanlelio.standardmall.model.request.BaseRequestModel

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * [LoginRegisterViewModel.smsCodeSend]
 */
suspend fun smsCodeSendRequest(
    mobile: String,
    validCodeType: String,
): BaseResponse<com.zenderex.arch.net.BaseResponse> {
    val model = BaseRequestModel()

    val data = HashMap<String, Any>()
    data["mobile"] = mobile
    // The caller's validCodeType is sent under the key "type".
    data["type"] = validCodeType
    model.data = data

    return entryApiService.smsCodeSend(model)
}
