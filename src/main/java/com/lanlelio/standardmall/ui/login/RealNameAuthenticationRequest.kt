/*
 * Sends name and identityNo as a two-entry map for real-name authentication. The response body is
 * typed as Any, so callers get no typed result.
 */
package com.lanlelio.standardmall.ui.login

import com.lanlelio.standardmall.model.request.BaseRequestModel
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 实名认证
 */
internal suspend fun realNameAuthenticationRequest(
    name: String, identityNo: String): BaseResponse<Any> {
    return entryApiService.realNameAuthentication(BaseRequestModel().apply {
        data = HashMap<String, String>().apply {
            put("name", name)
            put("identityNo", identityNo)
        }
    })
}
