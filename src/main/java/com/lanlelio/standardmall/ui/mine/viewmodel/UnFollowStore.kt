/*
 * Sends the ids string as the only data entry to mineService.unFollowStore and returns the result.
 */
package com.lanlelio.standardmall.ui.mine.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * The payload type is the model.response BaseResponse, distinct from the network BaseResponse that
 * wraps it.
 */
suspend fun unFollowStore(ids: String): BaseResponse<com.lanlelio.standardmall.model.response.BaseResponse> {

    val baseRequestModel = BaseRequestModel()
    val data = HashMap<String, Any?>()
    data["ids"] = ids
    baseRequestModel.data = data
    return mineService.unFollowStore(baseRequestModel)
}
