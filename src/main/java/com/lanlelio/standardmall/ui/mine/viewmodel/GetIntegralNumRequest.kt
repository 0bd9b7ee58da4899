/*
 * Fetches the integral total through getMineService() with a request that has no parameters,
 * returning the suspended response.
 */
package com.lanlelio.standardmall.ui.mine.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.integral.bean.IntegralDetailNumBean
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 积分总额
 */
internal class GetIntegralNumRequest {
    suspend operator fun invoke(): BaseResponse<IntegralDetailNumBean> {
        val requestModel = BaseRequestModel()
        // No parameters are needed, but data is still set to an empty map before the call.
        requestModel.data = HashMap<String, Any>()
        return getMineService().getIntegralNum(requestModel)
    }
}
