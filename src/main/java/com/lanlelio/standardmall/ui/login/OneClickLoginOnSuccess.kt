/*
 * Success callback for one-click login. A non-null LoginDTO is cached through LoginUtils, along
 * with its mobile, before the wrapped callback runs. A null value skips the caching but is still
 * passed on.
 */
package com.lanlelio.standardmall.ui.login

import com.lanlelio.standardmall.App
import com.lanlelio.standardmall.bean.LoginDTO

internal class OneClickLoginOnSuccess(
    private val success: (LoginDTO?) -> Unit) : (LoginDTO?) -> Unit {
    override fun invoke(loginData: LoginDTO?) {
        loginData?.run {
            val password = ""
            LoginUtils.cacheLoginData(
                App.getInstance(),
                this,
                this.mobile,
                password
            )
        }
        success(loginData)
    }
}
