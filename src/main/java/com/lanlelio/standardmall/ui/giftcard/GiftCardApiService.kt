/*
 * Retrofit interface for the gift card endpoints. Each suspend function POSTs a BaseRequestModel
 * as the request body and returns the result wrapped in ApiResponse. GiftCardBindingActivity
 * reaches the binding-info and bind calls through GiftCardViewModel.
 */
package com.lanlelio.standardmall.ui.giftcard

import com.zenderex.arch.net.ApiResponse
import com.lanlelio.standardmall.model.request.BaseRequestModel
import retrofit2.http.Body
import retrofit2.http.POST

interface GiftCardApiService {
    /**
     * Returns the binding page content; GiftCardBindingActivity renders its content field as HTML.
     */
    @POST("/std-app/giftCard/getBindContent")
    suspend fun getGiftCardBindingInfo(@Body body: BaseRequestModel): ApiResponse<GiftCardBindingInfoBean>

    @POST("/std-app/giftCard/selectAllCardInfo")
    suspend fun getGiftCardInfo(@Body body: BaseRequestModel): ApiResponse<GiftCardInfoBean>

    @POST("/std-app/giftCard/selectGiftCardList")
    suspend fun getGiftCardList(@Body body: BaseRequestModel): ApiResponse<GiftCardListBean>

    @POST("/std-app/giftCard/selectCardTradeLog")
    suspend fun getGiftCardConsumption(@Body body: BaseRequestModel): ApiResponse<GiftCardConsumptionBean>

    /**
     * The payload is typed Any, so callers rely only on success or error.
     */
    @POST("/std-app/giftCard/passwordBindCard")
    suspend fun bindGiftCard(@Body body: BaseRequestModel): ApiResponse<Any>

    @POST("/std-app/giftCard/selectCardLog")
    suspend fun getGiftCardDetailList(@Body body: BaseRequestModel): ApiResponse<GiftCardDetailListBean>
}
