/*
 * Fetches one page of the followed-store list through getMineService(), returning the suspended
 * response; page, size and optional keyword are fixed at construction, and each invoke call
 * rebuilds the parameter map from them.
 */
package com.lanlelio.standardmall.ui.mine.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.mine.entity.FollowStoreBean
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 关注店铺列表
 */
internal class GetFollowStoresRequest(
    private val currentPage: Int,
    private val pageSize: Int,
    private val keyword: String?
) {
    suspend operator fun invoke(): BaseResponse<FollowStoreBean> {
        val requestModel = BaseRequestModel()
        val params = hashMapOf<String, Any>(
            "currPage" to currentPage,
            "pageSize" to pageSize
        )
        // A null keyword leaves the key out instead of sending a null value.
        keyword?.let {
            params["keyword"] = it
        }
        requestModel.data = params
        return getMineService().getFollowStores(requestModel)
    }
}
