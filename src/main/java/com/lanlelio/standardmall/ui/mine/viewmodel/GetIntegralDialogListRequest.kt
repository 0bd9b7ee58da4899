/*
 * Fetches one page of integral records for a month and type through
 * getMineService().getIntegralList, returning the suspended response; the page, size, month and
 * type are fixed at construction.
 */
package com.lanlelio.standardmall.ui.mine.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.integral.bean.IntegralDetailBean
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 积分
 */
internal class GetIntegralDialogListRequest(
    private val currentPage: Int,
    private val pageSize: Int,
    private val month: String,
    private val type: Int,
) {
    suspend operator fun invoke(): BaseResponse<IntegralDetailBean> {
        val requestModel = BaseRequestModel()
        // All four keys are always sent, because month and type are non-null, unlike the keyword
        // in the list requests.
        val params = hashMapOf<String, Any>(
            "currPage" to currentPage,
            "pageSize" to pageSize,
            "month" to month,
            "type" to type
        )
        requestModel.data = params
        return getMineService().getIntegralList(requestModel)
    }
}
