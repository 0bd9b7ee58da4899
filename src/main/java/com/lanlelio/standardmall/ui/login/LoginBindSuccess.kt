/*
 * On a bind result, it caches a non-null LoginDTO through LoginUtils and then calls the wrapped
 * callback, passing null on uncached.
 */
package com.lanlelio.standardmall.ui.login

import com.lanlelio.standardmall.App
import com.lanlelio.standardmall.bean.LoginDTO

internal class LoginBindSuccess(private val onSuccess: (dto: LoginDTO?) -> Unit) : (LoginDTO?) -> Unit {
    override fun invoke(dto: LoginDTO?) {
        dto?.let {
            // The mobile comes from the DTO, and the last argument is an empty string.
            LoginUtils.cacheLoginData(App.getInstance(),dto,dto.mobile, "")
        }
        onSuccess(dto)
    }
}
