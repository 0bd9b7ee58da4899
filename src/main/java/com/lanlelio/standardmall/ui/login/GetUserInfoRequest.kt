/*
 * Loads user info from the entry API service as a suspending call with an empty data map and
 * returns the BaseResponse of UserInfoDTO unchanged.
 */
package com.lanlelio.standardmall.ui.login

import com.lanlelio.standardmall.bean.UserInfoDTO
import com.lanlelio.standardmall.model.request.BaseRequestModel
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun getUserInfoRequest(): BaseResponse<UserInfoDTO> {
    return getEntryApiService().getUserInfo(
        BaseRequestModel().apply {
            data = hashMapOf<String, Any>()
        }
    )
}
