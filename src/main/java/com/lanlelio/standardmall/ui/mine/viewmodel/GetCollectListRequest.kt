/*
 * Builds a paged request for the collect list, with an optional keyword, and returns
 * mineService.getCollectList's MineCollectEntity response.
 */
package com.lanlelio.standardmall.ui.mine.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.mine.mine_collect.MineCollectEntity
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 查询产品收藏列表 请求
 * @param currentPage 当前页
 * @param pageSize 每页大小
 * @param keyword 关键字
 */
suspend fun getCollectListRequest(currentPage: Int, pageSize: Int, keyword:String?):
        BaseResponse<MineCollectEntity> {
    val model= BaseRequestModel()
    // The key is "currPage", so page 2 with size 10 sends currPage=2 and pageSize=10.
    val map=hashMapOf<String,Any>("currPage" to currentPage,"pageSize" to pageSize)
    // A null keyword leaves the key out of the map rather than sending a null value.
    if (keyword != null) {
        map["keyword"] = keyword
    }
    model.data = map
    return mineService.getCollectList(model)
}
