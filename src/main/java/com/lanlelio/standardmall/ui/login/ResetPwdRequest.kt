/*
 * Builds a password reset request from a mobile number and a new password. Returns the suspended
 * API response unchanged.
 */
package com.lanlelio.standardmall.ui.login

import com.zenderex.arch.net.utils.MD5Utils
import com.lanlelio.standardmall.bean.OperatingResult
import com.lanlelio.standardmall.model.request.BaseRequestModel
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun resetPwdRequest(
mobile: String,pwd : String): BaseResponse<OperatingResult> {
    return entryApiService.resetPwd(BaseRequestModel().apply {
        data = HashMap<String, String>().apply {
            put("mobile",mobile)
            // The map holds MD5Utils.MD5(pwd) and never the raw pwd string.
            put("pwd", MD5Utils.MD5(pwd))
        }
    })
}
