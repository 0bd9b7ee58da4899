/*
 * Mutable login result; implements Serializable, and only result, openId and unionId are nullable.
 */
package com.lanlelio.standardmall.bean

import java.io.Serializable

class LoginDTO (
        var firstStatus: Boolean,
        var sign: String, var userName: String, var userId: Int, var token: String,
        var isRegister: Int,
        var mobile: String, var isSetPwd: Int, var result: Int?,
        var openId: String?, var unionId: String?) : Serializable
