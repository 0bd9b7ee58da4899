/*
 * A suspending call that packs type, mobile, code, openId and unionId into a map, sets the map as
 * a BaseRequestModel's data and returns the entry API service's loginBind response.
 */
package com.lanlelio.standardmall.ui.login

import com.lanlelio.standardmall.bean.LoginDTO
import com.lanlelio.standardmall.model.request.BaseRequestModel
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun loginBindRequest(
    type: Int,
    mobile: String,
    code: String,
    openId: String,
    unionId: String
): BaseResponse<LoginDTO> {
    val requestModel = BaseRequestModel()
    // All five keys are always sent, including any that are empty strings.
    val map = HashMap<String,Any>()
    map["type"] = type
    map["mobile"] = mobile
    map["code"] = code
    map["openId"] = openId
    map["unionId"] = unionId
    requestModel.data = map
    return getEntryApiService().loginBind(requestModel)
}
