/*
 * Puts the ids string into a request model's data map, sends it through mineService.delCollect and
 * returns that response.
 */
package com.lanlelio.standardmall.ui.mine.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 删除产品收藏 请求
 * @param ids 收藏id(多个以,分隔)
 */
suspend fun delCollectRequest(ids:String):
        BaseResponse<com.lanlelio.standardmall.model.response.BaseResponse> {
    val model=BaseRequestModel()
    val map= HashMap<String,Any>()
    // The ids go as one string, so a comma-separated list such as "3,7" is sent unsplit and
    // unchecked.
    map["ids"] = ids
    model.data = map
    return mineService.delCollect(model)
}
