/*
 * Puts the given type into a BaseRequestModel's data map and sends it through
 * entryApiService.authTypeSelect, returning that call's response.
 */
package com.lanlelio.standardmall.ui.login

import com.lanlelio.standardmall.model.request.BaseRequestModel
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 使用协程请求的函数
 */
suspend fun authTypeSelectRequest(
    type: Int
):BaseResponse<Any>{
    val request = BaseRequestModel()
    val data: MutableMap<String, Any> = HashMap()
    // The map is typed Any because this value is an Int.
    data["type"] = type
    request.data = data
    return entryApiService.authTypeSelect(request)
}
