/*
 * Puts the mobile number and a hash of the new password into a request model, sends it through
 * entryApiService.updatePwd and returns the response.
 */
package com.lanlelio.standardmall.ui.login

import com.zenderex.arch.net.utils.MD5Utils
import com.lanlelio.standardmall.bean.OperatingResult
import com.lanlelio.standardmall.model.request.BaseRequestModel

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * [LoginRegisterViewModel.updatePwd]
 * 更新密码（找回密码）
 */
suspend fun updatePwdRequest(
    mobile: String,
    pwd: String,
):
        BaseResponse<OperatingResult> {
    val model = BaseRequestModel()

    val data = HashMap<String, Any>()
    data["mobile"] = mobile  //手机号
    // Only the result of MD5Utils.MD5 goes into the map, so the plain password is never sent.
    data["pwd"] = MD5Utils.MD5(pwd) //密码
    model.data = data

    return entryApiService.updatePwd(model)
}
