/*
 * Retrofit endpoint that posts a base request to the bank-list path and returns bank-card groups
 * wrapped in an ApiResponse.
 */
package com.lanlelio.standardmall.ui.bankcard

import com.zenderex.arch.net.ApiResponse
import com.lanlelio.standardmall.model.request.BaseRequestModel
import retrofit2.http.Body
import retrofit2.http.POST

interface BankCardApiService {
    @POST("/std-app/allinPay/getBankList")
    suspend fun getBankCardList(@Body body: BaseRequestModel): ApiResponse<List<BankCardListBean>>
}
