/*
 * Puts the WeChat code under "wechatCode" in a request model's data map, sends it through
 * entryApiService.weChatLogin and returns the response.
 */
package com.lanlelio.standardmall.ui.login

import com.lanlelio.standardmall.bean.LoginDTO
import com.lanlelio.standardmall.model.request.BaseRequestModel

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * [LoginRegisterViewModel.weChatLogin]
 * 微信登录
 */
suspend fun weChatLoginRequest(wechatCode: String): BaseResponse<LoginDTO> {
    val model = BaseRequestModel()

    val data = HashMap<String, Any>()
    data["wechatCode"] = wechatCode
    model.data = data

    return entryApiService.weChatLogin(model)
}
