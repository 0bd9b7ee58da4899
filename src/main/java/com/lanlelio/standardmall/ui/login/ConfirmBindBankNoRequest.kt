/*
 * Sends the bank-card binding confirmation as a suspending call through the entry API service and
 * returns the server's BaseResponse of OperatingResult without unwrapping it.
 */
package com.lanlelio.standardmall.ui.login

import com.lanlelio.standardmall.bean.OperatingResult
import com.lanlelio.standardmall.model.request.BaseRequestModel
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun confirmBindBankNoRequest(
    bankNo: String,
    bankMobile: String,
    verificationCode: String
): BaseResponse<OperatingResult> {
    return getEntryApiService().confirmBindBankNo(
        BaseRequestModel().apply {
            // bankMobile is sent under the key "phone", not under its own parameter name.
            data = hashMapOf(
                "bankNo" to bankNo,
                "phone" to bankMobile,
                "verificationCode" to verificationCode
            )
        }
    )
}
