package com.lanlelio.standardmall.ui.login

import com.lanlelio.standardmall.bean.LoginDTO

/**
 * Keeps a login result: LoginSuccess caches the session through LoginUtils and posts "login_event".
 */
internal object LoginUserStore {
    fun userSave(loginDTO: LoginDTO, mobile: String = "", pwd: String = "") {
        LoginSuccess({}, mobile, pwd).invoke(loginDTO)
    }
}

internal fun instance() = LoginUserStore
