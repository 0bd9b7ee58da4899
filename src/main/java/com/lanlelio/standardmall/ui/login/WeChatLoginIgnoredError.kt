/*
 * Gives one shared error callback that takes an AppException and does nothing with it.
 */
package com.lanlelio.standardmall.ui.login

import me.hgj.jetpackmvvm.network.AppException

/**
 * [LoginRegisterViewModel.weChatLogin]
 */
object WeChatLoginIgnoredError : (AppException) -> Unit {

    override fun invoke(it: AppException) {
        // NO-OP
    }

}
