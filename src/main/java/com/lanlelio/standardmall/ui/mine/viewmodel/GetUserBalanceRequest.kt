/*
 * Builds a paged balance query, sends it through mineService, and returns the server's response
 * wrapper as it comes back.
 */
package com.lanlelio.standardmall.ui.mine.viewmodel

import com.lanlelio.standardmall.bean.ListResult
import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.mine.entity.UserBalance
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun getUserBalanceRequest(
    currentPage: Int,
    pageSize: Int
): BaseResponse<ListResult<UserBalance>> {
    return mineService.getUserBalance(BaseRequestModel().apply {
        data = hashMapOf<String, Any>().apply {
            // Both arguments go into the map under these keys, so page 2 with size 20 sends
            // currPage=2 and pageSize=20.
            put("currPage", currentPage)
            put("pageSize", pageSize)
        }
    })
}
