/*
 * Wraps a WeChat login success callback, and when the DTO's result is 2 it caches the login data
 * before passing the DTO on.
 */
package com.lanlelio.standardmall.ui.login

import com.lanlelio.standardmall.App
import com.lanlelio.standardmall.bean.LoginDTO

/**
 * [LoginRegisterViewModel.weChatLogin]
 * 微信登录
 */
class WeChatLoginSuccessHandler(
    private val success: ((LoginDTO?) -> Unit)
) : (LoginDTO?) -> Unit {

    override fun invoke(dto: LoginDTO?) {
        // 仅在 result 为 2 时缓存
        if (dto?.result == 2) {
            LoginUtils.cacheLoginData(App.instance, dto, dto.mobile, "") //缓存登录数据
        }

        // This runs on every call, even when dto is null or result is not 2.
        success.invoke(dto)
    }

}
