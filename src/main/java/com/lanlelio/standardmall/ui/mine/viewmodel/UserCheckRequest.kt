/*
 * Sends a name and an ID-card number as a two-entry map in a BaseRequestModel through
 * mineService.userCheck.
 */
package com.lanlelio.standardmall.ui.mine.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun userCheckRequest(
    trueName: String,
    idCard: String,
): BaseResponse<String> {
    val baseRequestModel = BaseRequestModel()
    val params = HashMap<String, String>()
    params["trueName"] = trueName
    // The key is lowercase idcard, which differs from the parameter name.
    params["idcard"] = idCard
    baseRequestModel.data = params
    return mineService.userCheck(baseRequestModel)
}
