/*
 * Sends the verification code in the request data to mineService.deleteAccount and returns the
 * OperatingResult response.
 */
package com.lanlelio.standardmall.ui.mine.viewmodel

import com.lanlelio.standardmall.bean.OperatingResult
import com.lanlelio.standardmall.model.request.BaseRequestModel
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 账号注销—验证身份验证码验证，并执行注销
 * @param code 验证码
 */
suspend fun deleteAccountRequest(code: String): BaseResponse<OperatingResult> {
    val model = BaseRequestModel()
    // The map holds only the "code" key, and this function does not check the code.
    model.data = hashMapOf("code" to code)
    return mineService.deleteAccount(model)
}
