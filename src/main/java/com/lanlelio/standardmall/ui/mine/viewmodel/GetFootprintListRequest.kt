/*
 * Fetches one page of the footprint list through getMineService() and returns the suspended
 * response; the page, size and optional keyword are set at construction and read again on every
 * invoke call.
 */
package com.lanlelio.standardmall.ui.mine.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.mine.mine_footprint.MineFootprintEntity
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 足迹列表
 */
internal class GetFootprintListRequest(
    private val currentPage: Int,
    private val pageSize: Int,
    private val keyword: String?
) {
    suspend operator fun invoke(): BaseResponse<MineFootprintEntity> {
        val requestModel = BaseRequestModel()
        // Example: page 2, size 10 and a null keyword give the map {currPage=2, pageSize=10} with
        // no keyword entry.
        val params = hashMapOf<String, Any>(
            "currPage" to currentPage,
            "pageSize" to pageSize
        )
        keyword?.let {
            params["keyword"] = it
        }
        requestModel.data = params
        return getMineService().getFootprintList(requestModel)
    }
}
