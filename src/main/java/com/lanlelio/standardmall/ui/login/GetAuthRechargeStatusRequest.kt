/*
 * Requests the auth recharge status through the entry API service, sending an empty data map, and
 * returns the untyped BaseResponse as received.
 */
package com.lanlelio.standardmall.ui.login

import com.lanlelio.standardmall.model.request.BaseRequestModel
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun getAuthRechargeStatusRequest(): BaseResponse<Any> {
    return getEntryApiService().getAuthRechargeStatus(
        BaseRequestModel().apply {
            data = hashMapOf<String, Any>()
        }
    )
}
