/*
 * Declares the Retrofit suspend calls behind the distribution feature: applying, user and home
 * info, goods, order and invite records, invite remarks and withdrawals. Each call POSTs a
 * BaseRequestModel as the request body and returns its typed result inside ApiResponse.
 */
package com.lanlelio.standardmall.ui.distribution

import com.zenderex.arch.net.ApiResponse
import com.lanlelio.standardmall.bean.ListResult
import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.model.response.BaseResponse
import com.lanlelio.standardmall.ui.goods.bean.GoodsItemBean
import retrofit2.http.Body
import retrofit2.http.POST

interface DistributionApiService {
    /**
     * The result carries state and failReason through ApplyResultBean, so callers read the
     * application outcome from the payload.
     */
    @POST("/std-app/distributionCentre/applyDistributionUser")
    suspend fun apply(@Body body: BaseRequestModel): ApiResponse<ApplyResultBean>

    /**
     * Submitting a withdrawal returns only a BaseResponse, while DistributionWithDraw data comes
     * from getWithDrawInfo.
     */
    @POST("/std-app/distribution/applyWithdrawal")
    suspend fun distributionWithDraw(@Body body: BaseRequestModel): ApiResponse<BaseResponse>

    @POST("/std-app/distributionCentre/getUserDistributionInfo")
    suspend fun getDistribution(@Body body: BaseRequestModel): ApiResponse<DistributionStateBean>

    @POST("/std-app/distribution/getDistributionHome")
    suspend fun getDistributionDetailInfo(@Body body: BaseRequestModel): ApiResponse<DistributionDetailInfo>

    @POST("/std-app/goods/getDistributionGoodsList")
    suspend fun getDistributionGoodsList(@Body body: BaseRequestModel): ApiResponse<GoodsItemBean>

    @POST("/std-app/distribution/getDistributionOrderList")
    suspend fun getDistributionRecordsList(@Body body: BaseRequestModel): ApiResponse<DistributionRecord>

    /**
     * Invite records, orderList and invite remarks use the /std-app/app/distribution prefix,
     * unlike the other distribution paths.
     */
    @POST("/std-app/app/distribution/inviteRecordList")
    suspend fun getInviteRecords(@Body body: BaseRequestModel): ApiResponse<DistributionInviteRecords>

    @POST("/std-app/distribution/getWithdrawalData")
    suspend fun getWithDrawInfo(@Body body: BaseRequestModel): ApiResponse<DistributionWithDraw>

    /**
     * Only orderList wraps its payload in ListResult, while the other record calls return their
     * own bean types.
     */
    @POST("/std-app/app/distribution/orderList")
    suspend fun orderList(@Body body: BaseRequestModel): ApiResponse<ListResult<DistributionOrder>>

    @POST("/std-app/app/distribution/saveOrUpdateInviteRemark")
    suspend fun setInviteRecordsNote(@Body body: BaseRequestModel): ApiResponse<BaseResponse>
}
