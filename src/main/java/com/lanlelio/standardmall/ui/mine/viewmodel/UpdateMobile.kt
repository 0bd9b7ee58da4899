/*
 * Sends the verification code and new mobile number to mineService.updateMobile and returns a
 * ChangePhoneBean-typed response.
 */
package com.lanlelio.standardmall.ui.mine.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.mine.entity.ChangePhoneBean
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun updateMobile(code: String, mobile: String): BaseResponse<ChangePhoneBean> {
    // Both values go in as given, with no hashing or checks.
    var data: HashMap<String, Any> = hashMapOf(
        "code" to code,
        "mobile" to mobile
    )
    var requestBody: BaseRequestModel = BaseRequestModel()
    requestBody.data = data

    return mineService.updateMobile(requestBody)
}
