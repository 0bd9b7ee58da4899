/*
 * Fetches the list of MineModelBean entries through getMineService(). It first sets the request
 * data to an empty map, because the call takes no parameters.
 */
package com.lanlelio.standardmall.ui.mine.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.mine.entity.MineModelBean
import me.hgj.jetpackmvvm.network.BaseResponse

internal class GetMineModelRequest {
    suspend operator fun invoke(): BaseResponse<List<MineModelBean>> {
        val requestModel = BaseRequestModel()
        requestModel.data = HashMap<String, Any>()
        return getMineService().mineModel(requestModel)
    }
}
