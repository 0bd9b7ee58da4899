/*
 * Constant integer codes 1 to 3 that tell the login methods apart.
 */
package com.lanlelio.standardmall.bean

class LoginType {
    companion object{
        const val TYPE_LOGIN_PASSWORD =1
        const val TYPE_LOGIN_CODE =2
        const val TYPE_WECHAT =3
    }
}
