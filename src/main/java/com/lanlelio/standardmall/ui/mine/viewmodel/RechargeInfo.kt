/*
 * Fetches recharge info through mineService, sending a BaseRequestModel whose data is an empty
 * map, and returns the Recharge-typed response.
 */
package com.lanlelio.standardmall.ui.mine.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.mine.entity.Recharge
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun rechargeInfo(): BaseResponse<Recharge> {

    val baseRequestModel = BaseRequestModel()
    val data = HashMap<String, Any?>()
    baseRequestModel.data = data
    return mineService.rechargeInfo(baseRequestModel)
}
