/*
 * Fetches the bank cards from mineService; since the function takes no arguments, the request's
 * data map stays empty.
 */
package com.lanlelio.standardmall.ui.mine.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.mine.entity.BankCard
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun getUserCardRequest(): BaseResponse<List<BankCard>> {
    return mineService.getUserCard(BaseRequestModel().apply {
        data = hashMapOf<String, Any>()
    })
}
