/*
 * Sends a single time value through mineService and returns the wrapped SignData response.
 */
package com.lanlelio.standardmall.ui.mine.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.mine.mine_collect.SignData
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun getUserSignLogDataRequest(time: String): BaseResponse<SignData> {
    return mineService.getUserSignLogData(BaseRequestModel().apply {
        data = hashMapOf<String, Any>().apply {
            // The string is sent as given with no format check, so the caller must supply the form
            // the server accepts.
            put("time", time)
        }
    })
}
