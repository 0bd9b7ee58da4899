/*
 * Sends the mobile as bindPhone, the code as verificationCode and the Int type through
 * entryApiService.userBindMobile, and returns that response.
 */
package com.lanlelio.standardmall.ui.login

import com.lanlelio.standardmall.model.request.BaseRequestModel

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * [LoginRegisterViewModel.userBindMobile]
 */
suspend fun userBindMobileRequest(
    mobile:String,
    code:String,
    type:Int
): BaseResponse<Any> {
    val model = BaseRequestModel()

    val data = HashMap<String, Any>()
    data["bindPhone"] = mobile
    data["verificationCode"] = code
    data["type"] = type
    model.data = data

    return entryApiService.userBindMobile(model)
}
