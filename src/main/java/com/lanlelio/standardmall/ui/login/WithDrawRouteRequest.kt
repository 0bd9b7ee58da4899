/*
 * A suspending call that requests the withdraw route from the entry API service, sending a
 * BaseRequestModel.
 */
package com.lanlelio.standardmall.ui.login

import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.mine.entity.WithdrawEnter
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun withDrawRouteRequest(): BaseResponse<WithdrawEnter> {
    val requestModel = BaseRequestModel()
    // An empty map is still set as data rather than leaving data unset.
    val map = HashMap<String,Any>()
    requestModel.data = map
    return getEntryApiService().getWithDrawRoute(requestModel)
}
