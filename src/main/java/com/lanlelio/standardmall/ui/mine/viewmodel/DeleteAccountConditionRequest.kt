/*
 * Sends a request model holding an empty data map to mineService.deleteAccountCondition and
 * returns its String-typed response.
 */
package com.lanlelio.standardmall.ui.mine.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 账号注销—条件
 */
suspend fun deleteAccountConditionRequest(): BaseResponse<String> {
    val model = BaseRequestModel()
    model.data = HashMap<String, Any>()
    return mineService.deleteAccountCondition(model)
}
