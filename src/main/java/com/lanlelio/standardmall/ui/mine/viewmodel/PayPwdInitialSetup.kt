/*
 * Builds the first-time pay password request: the password and its confirmation are MD5-hashed
 * locally, while code, phone and type are sent as given through mineService.
 */
package com.lanlelio.standardmall.ui.mine.viewmodel

import com.zenderex.arch.net.utils.MD5Utils
import com.lanlelio.standardmall.model.request.BaseRequestModel
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun payPwdInitialSetup(
    password: String,
    verifyPassword: String,
    code: String,
    phone: String,
    type: String
): BaseResponse<Any> {
    val baseRequestModel = BaseRequestModel()

    val data = HashMap<String, Any?>()
    // Callers pass plain text; both fields are hashed here.
    data["password"] = MD5Utils.MD5(password)
    data["verifyPassword"] = MD5Utils.MD5(verifyPassword)
    data["code"] = code
    data["phone"] = phone
    data["type"] = type
    baseRequestModel.data = data
    return mineService.payPwdInitialSetup(baseRequestModel)

}
