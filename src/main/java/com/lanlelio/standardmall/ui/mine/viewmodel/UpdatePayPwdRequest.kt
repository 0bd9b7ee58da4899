/*
 * Puts the three password fields, the code, the phone and the type into one map, wraps it in a
 * BaseRequestModel and sends it with mineService.updatePayPwd.
 */
package com.lanlelio.standardmall.ui.mine.viewmodel

import com.zenderex.arch.net.utils.MD5Utils
import com.lanlelio.standardmall.model.request.BaseRequestModel
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun updatePayPwdRequest(
    oldPassword: String,
    password: String,
    verifyPassword: String,
    code: String,
    phone: String,
    type: String,
): BaseResponse<Any> {
    val baseRequestModel = BaseRequestModel()
    val params = HashMap<String, Any>()
    // Passwords are sent as MD5 hashes
    params["oldPassword"] = MD5Utils.MD5(oldPassword)
    params["password"] = MD5Utils.MD5(password)
    // verifyPassword is hashed on its own and is not compared with password before sending.
    params["verifyPassword"] = MD5Utils.MD5(verifyPassword)
    // code, phone and type go in as plain strings, not hashed.
    params["code"] = code
    params["phone"] = phone
    params["type"] = type
    baseRequestModel.setData(params)
    return mineService.updatePayPwd(baseRequestModel)
}
