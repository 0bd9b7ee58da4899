/*
 * Performs sign-in through mineService.signInNow with an empty data map and returns the
 * SignResult-typed response, sending no caller input.
 */
package com.lanlelio.standardmall.ui.mine.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.mine.mine_collect.SignResult
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun sign(): BaseResponse<SignResult> {

    val baseRequestModel = BaseRequestModel()
    val data = HashMap<String, Any?>()
    baseRequestModel.data = data
    return mineService.signInNow(baseRequestModel)
}
