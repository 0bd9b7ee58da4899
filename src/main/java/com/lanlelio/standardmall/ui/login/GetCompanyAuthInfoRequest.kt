/*
 * Fetches company auth info through the entry API service, sending an empty data map, and returns
 * the BaseResponse of CompanyAuthResult unchanged to the suspending caller.
 */
package com.lanlelio.standardmall.ui.login

import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.auth.CompanyAuthResult
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun getCompanyAuthInfoRequest(): BaseResponse<CompanyAuthResult> {
    return getEntryApiService().getCompanyAuthInfo(
        BaseRequestModel().apply {
            data = hashMapOf<String, Any>()
        }
    )
}
