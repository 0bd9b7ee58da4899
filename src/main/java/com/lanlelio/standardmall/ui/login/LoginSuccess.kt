/*
 * On a login result, it caches a non-null DTO with the mobile and pwd given at construction, posts
 * login_event and then calls the wrapped callback.
 */
package com.lanlelio.standardmall.ui.login

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanlelio.standardmall.App
import com.lanlelio.standardmall.bean.LoginDTO
import com.lanlelio.standardmall.event.ComponentBusEvent

internal class LoginSuccess(private val onSuccess: (dto: LoginDTO?) -> Unit,val mobile : String,val pwd : String) : (LoginDTO?) -> Unit {
    override fun invoke(dto: LoginDTO?) {
        dto?.let {
            LoginUtils.cacheLoginData(App.getInstance(),dto,mobile,pwd)
        }
        // This is posted even when dto is null, in which case nothing was cached.
        LiveEventBus.get(ComponentBusEvent::class.java).post(ComponentBusEvent("login_event",null))
        onSuccess(dto)
    }
}
