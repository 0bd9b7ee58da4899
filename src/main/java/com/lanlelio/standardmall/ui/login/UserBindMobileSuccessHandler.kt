/*
 * Wraps a success callback as a function object and passes any value, including null, on to it.
 */
package com.lanlelio.standardmall.ui.login

/**
 * [LoginRegisterViewModel.userBindMobile]
 * 用户绑定手机号
 */
class UserBindMobileSuccessHandler(
    private val success: ((Any?) -> Unit)
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        success.invoke(value)
    }

}
