/*
 * Calls mineService.unBindWx with an empty data map whose value type is non-null Any, and returns
 * the String-typed response.
 */
package com.lanlelio.standardmall.ui.mine.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun unBindWx(): BaseResponse<String> {

    val baseRequestModel = BaseRequestModel()
    val data = HashMap<String, Any>()
    baseRequestModel.data = data
    return mineService.unBindWx(baseRequestModel)
}
