/*
 * A suspending call that puts accessToken, openId and unionId into a map, sets it as a
 * BaseRequestModel's data and returns the entry API service's oneClickBind response.
 */
package com.lanlelio.standardmall.ui.login

import com.lanlelio.standardmall.bean.LoginDTO
import com.lanlelio.standardmall.model.request.BaseRequestModel
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun oneClickBindRequest(
    accessToken: String,
    openId: String,
    unionId: String
): BaseResponse<LoginDTO> {
    val requestModel = BaseRequestModel()
    val map = HashMap<String,Any>()
    map["accessToken"] = accessToken
    map["openId"] = openId
    map["unionId"] = unionId
    requestModel.data = map
    return getEntryApiService().oneClickBind(requestModel)
}
