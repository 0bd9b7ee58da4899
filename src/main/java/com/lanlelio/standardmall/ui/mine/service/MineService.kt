/*
 * Retrofit suspend endpoints for the user's account area: profile and payment password changes,
 * phone change, collections, footprints, followed stores, bank cards, pay settings, modules,
 * account closure, daily sign-in, balance, recharge and points. Every method posts a
 * BaseRequestModel body and returns an ApiResponse wrapper, so each must be called from a
 * coroutine. Paths start with a slash, which Retrofit resolves from the host root rather than
 * appending them to any path in the base URL.
 */
package com.lanlelio.standardmall.ui.mine.service

import com.zenderex.arch.net.ApiResponse
import com.lanlelio.standardmall.bean.ListResult
import com.lanlelio.standardmall.bean.OperatingResult
import com.lanlelio.standardmall.bean.PaySettingBean
import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.model.response.BaseResponse
import com.lanlelio.standardmall.ui.integral.bean.IntegralDetailBean
import com.lanlelio.standardmall.ui.integral.bean.IntegralDetailNumBean
import com.lanlelio.standardmall.ui.mine.entity.AccountCancelInfoBean
import com.lanlelio.standardmall.ui.mine.entity.BankCard
import com.lanlelio.standardmall.ui.mine.entity.ChangePhoneBean
import com.lanlelio.standardmall.ui.mine.entity.FollowStoreBean
import com.lanlelio.standardmall.ui.mine.entity.MineModelBean
import com.lanlelio.standardmall.ui.mine.entity.Recharge
import com.lanlelio.standardmall.ui.mine.entity.UserBalance
import com.lanlelio.standardmall.ui.mine.mine_collect.MineCollectEntity
import com.lanlelio.standardmall.ui.mine.mine_collect.SignData
import com.lanlelio.standardmall.ui.mine.mine_collect.SignResult
import com.lanlelio.standardmall.ui.mine.mine_footprint.MineFootprintEntity
import retrofit2.http.Body
import retrofit2.http.POST

interface MineService {

    /**
     * Posts to the eidCheck path, and the payload is a plain String.
     */
    @POST("/std-app/user/eidCheck")
    suspend fun userCheck(@Body body:BaseRequestModel): ApiResponse<String>

    @POST("/std-app/user/updateUserInfo")
    suspend fun updateUserInfo(@Body body:BaseRequestModel): ApiResponse<String>

    @POST("/std-app/user/unBindWx")
    suspend fun unBindWx(@Body body:BaseRequestModel): ApiResponse<String>

    /**
     * Changing an existing payment password uses this path, while payPwdInitialSetup below is a
     * separate path. Both return an untyped payload.
     */
    @POST("/std-app/user/payPwdUpdate")
    suspend fun updatePayPwd(@Body body:BaseRequestModel): ApiResponse<Any>

    @POST("/std-app/user/payPwdInitialSetup")
    suspend fun payPwdInitialSetup(@Body body:BaseRequestModel): ApiResponse<Any>

    /**
     * Returns a ChangePhoneBean instead of the plain String the profile updates above return.
     */
    @POST("/std-app/user/updateMobile")
    suspend fun updateMobile(@Body body:BaseRequestModel): ApiResponse<ChangePhoneBean>

    //我的收藏列表
    @POST("/std-app/goodsCollect/list")
    suspend fun getCollectList(@Body body: BaseRequestModel): ApiResponse<MineCollectEntity>

    //取消收藏
    @POST("/std-app/goodsCollect/delete")
    suspend fun delCollect(@Body body: BaseRequestModel): ApiResponse<BaseResponse>

    //我的足迹列表
    @POST("/std-app/browseRecord/list")
    suspend fun getFootprintList(@Body body: BaseRequestModel): ApiResponse<MineFootprintEntity>

    //删除足迹
    @POST("/std-app/browseRecord/delete")
    suspend fun delFootprint(@Body body: BaseRequestModel): ApiResponse<BaseResponse>

    //关注门店列表
    @POST("/std-app/storeCollect/list")
    suspend fun getFollowStores(@Body body: BaseRequestModel): ApiResponse<FollowStoreBean>

    //取消关注
    @POST("/std-app/storeCollect/delete")
    suspend fun unFollowStore(@Body body: BaseRequestModel): ApiResponse<BaseResponse>

    //获取用户银行卡
    @POST("/std-app/user/getUserCard")
    suspend fun getUserCard(@Body body: BaseRequestModel): ApiResponse<List<BankCard>>

    //获取支付设置
    @POST("/std-app/user/getOrUpdatePaySetting")
    suspend fun getOrUpdatePaySetting(@Body body: BaseRequestModel): ApiResponse<PaySettingBean>

    //我的模块
    @POST("/std-app/appModule/list")
    suspend fun mineModel(@Body body: BaseRequestModel): ApiResponse<List<MineModelBean>>

    /**
     * Account closure posts to closeAccount and yields an OperatingResult.
     */
    @POST("/std-app/user/closeAccount")
    suspend fun deleteAccount(@Body body: BaseRequestModel): ApiResponse<OperatingResult>

    /**
     * Despite the name, this posts to the order path getUserOrderInfo and yields a String.
     */
    @POST("/std-app/order/getUserOrderInfo")
    suspend fun deleteAccountCondition(@Body body: BaseRequestModel): ApiResponse<String>

    /**
     * Posts to the protocol deleteNotice path and yields an AccountCancelInfoBean.
     */
    @POST("/std-app/protocol/deleteNotice")
    suspend fun deleteAccountContent(@Body body: BaseRequestModel): ApiResponse<AccountCancelInfoBean>

    @POST("/std-app/userSignLog/getUserSignLogData")
    suspend fun getUserSignLogData(@Body body: BaseRequestModel): ApiResponse<SignData>

    /**
     * getUserSignLogData above reads sign-in data, while this path performs the sign-in and yields
     * a SignResult.
     */
    @POST("/std-app/userSignLog/signInNow")
    suspend fun signInNow(@Body body: BaseRequestModel): ApiResponse<SignResult>

    /**
     * Balance entries come wrapped in a ListResult.
     */
    @POST("/std-app/user/getUserBalance")
    suspend fun getUserBalance(@Body body: BaseRequestModel): ApiResponse<ListResult<UserBalance>>

    /**
     * Posts to the getRechargeConfig path and yields a Recharge.
     */
    @POST("/std-app/user/getRechargeConfig")
    suspend fun rechargeInfo(@Body body: BaseRequestModel): ApiResponse<Recharge>

    /**
     * The points total and the points detail are separate calls: this one yields an
     * IntegralDetailNumBean, and getIntegralList yields the IntegralDetailBean.
     */
    @POST("/std-app/integralLog/selectIntegralNum")
    suspend fun getIntegralNum(@Body body: BaseRequestModel): ApiResponse<IntegralDetailNumBean>

    @POST("/std-app/integralLog/selectIntegralDetail")
    suspend fun getIntegralList(@Body body: BaseRequestModel): ApiResponse<IntegralDetailBean>


}
