/*
 * Puts the access token under "accessToken" in a one-entry map and sets that map as the data of a
 * new BaseRequestModel. Returns the suspended API response unchanged.
 */
package com.lanlelio.standardmall.ui.login

import com.lanlelio.standardmall.bean.LoginDTO
import com.lanlelio.standardmall.model.request.BaseRequestModel
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 一键登录
 */
internal suspend fun oneClickLoginRequest(
    accessToken: String): BaseResponse<LoginDTO> {
    return entryApiService.oneClickLogin(BaseRequestModel().apply {
        data = HashMap<String, String>().apply {
            put("accessToken", accessToken)
        }
    })
}
