/*
 * Builds a login map and sends it through the entry API service's login call. The map always
 * includes type and mobile, and it adds password, code and wechat_code only when each is
 * non-empty.
 */
package com.lanlelio.standardmall.ui.login

import android.text.TextUtils
import com.zenderex.arch.net.utils.MD5Utils
import com.lanlelio.standardmall.bean.LoginDTO
import com.lanlelio.standardmall.model.request.BaseRequestModel
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun loginRequest(
    type: Int,
    pwd: String,
    mobile: String,
    code: String,
    wechatCode: String
): BaseResponse<LoginDTO> {
    val requestModel = BaseRequestModel()
    val map = HashMap<String,Any>()
    map["type"] = type
    // An empty pwd leaves out the password key rather than hashing an empty string. A non-empty
    // pwd is sent as its MD5 hash.
    if(!TextUtils.isEmpty(pwd)){
        map["password"] = MD5Utils.MD5(pwd)
    }
    map["mobile"] = mobile
    if(!TextUtils.isEmpty(code)){
        map["code"] = code
    }
    if(!TextUtils.isEmpty(wechatCode)){
        map["wechat_code"] = wechatCode
    }
    requestModel.data = map
    return getEntryApiService().login(requestModel)
}
