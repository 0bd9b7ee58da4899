/*
 * Declares the Retrofit endpoints behind login, SMS codes, password reset and change, user info,
 * best-server lookup, withdrawal entry and payment-account verification. Each call is a suspend
 * function that POSTs one BaseRequestModel as its body. It gets back an ApiResponse whose payload
 * type is chosen per endpoint: LoginDTO for every login or bind variant, BaseResponse for SMS
 * sends and checks, and OperatingResult for reset and confirm steps. Retrofit generates the
 * implementation, and the shared instance comes from entryApiService.
 */
package com.lanlelio.standardmall.ui.login

import com.zenderex.arch.net.ApiResponse
import com.zenderex.arch.net.BaseResponse
import com.lanlelio.standardmall.bean.LoginDTO
import com.lanlelio.standardmall.bean.OperatingResult
import com.lanlelio.standardmall.bean.UserInfoDTO
import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.auth.CompanyAuthResult
import com.lanlelio.standardmall.ui.mine.entity.WithdrawEnter
import com.lanlelio.standardmall.ui.splash.BestServiceBean
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Callers must run these methods inside a coroutine, because every one is a suspend function. Each
 * path begins with "/", so Retrofit resolves it against the host root and drops any path segment
 * in the base URL; all of them sit under /std-app. Endpoints typed ApiResponse<Any> fix no payload
 * class, so the converter decides the runtime object and callers must cast or inspect it
 * themselves. Changing a return type changes how the response body is deserialized.
 */
interface EntryApiService {
    /**
     * 验证码登录
     */
    @POST("/std-app/user/login")
    suspend fun login(@Body body: BaseRequestModel): ApiResponse<LoginDTO>

    /**
     * 自动登录
     */
    @POST("/std-app/user/autoLogin")
    suspend fun autoLogin(@Body body: BaseRequestModel): ApiResponse<LoginDTO>

    /**
     * 微信登录
     */
    @POST("/std-app/user/weChatLogin")
    suspend fun weChatLogin(@Body body: BaseRequestModel): ApiResponse<LoginDTO>

    /**
     * 微信绑定
     */
    @POST("/std-app/user/loginBind")
    suspend fun loginBind(@Body body: BaseRequestModel): ApiResponse<LoginDTO>

    /**
     * 发送验证码
     */
    @POST("/std-app/smscode/send")
    suspend fun smsCodeSend(@Body body: BaseRequestModel): ApiResponse<BaseResponse>

    /**
     * 验证验证码
     */
    @POST("/std-app/smscode/check")
    suspend fun checkRegisterCode(@Body body: BaseRequestModel): ApiResponse<BaseResponse>

    /**
     * 忘记密码
     */
    @POST("/std-app/user/reset")
    suspend fun resetPwd(@Body body: BaseRequestModel): ApiResponse<OperatingResult>

    /**
     * 一键登录须绑定
     */
    @POST("/std-app/user/oneClickBind")
    suspend fun oneClickBind(@Body body: BaseRequestModel): ApiResponse<LoginDTO>

    /**
     * 一键登录
     */
    @POST("/std-app/user/oneClickLogin")
    suspend fun oneClickLogin(@Body body: BaseRequestModel): ApiResponse<LoginDTO>

    /**
     * 获取用户基本信息
     */
    @POST("/std-app/user/getUser")
    suspend fun getUserInfo(@Body body: BaseRequestModel): ApiResponse<UserInfoDTO>

    /**
     * 重置密码
     */
    @POST("/std-app/password/updatePassword")
    suspend fun updatePwd(@Body body: BaseRequestModel): ApiResponse<OperatingResult>

    /**
     * 获取最佳服务器
     */
    @POST("/std-app/system/server/getBestServerAction")
    suspend fun getBestService(@Body body: BaseRequestModel): ApiResponse<BestServiceBean>

    /**
     * 提现入口
     */
    @POST("/std-app/withdraw/enter")
    suspend fun getWithDrawRoute(@Body body: BaseRequestModel): ApiResponse<WithdrawEnter>

    /**
     * 获取认证充值状态
     */
    @POST("/std-app/user/getAuthRechargeStatus")
    suspend fun getAuthRechargeStatus(@Body body: BaseRequestModel): ApiResponse<Any>

    /**
     * 选择认证类型
     */
    @POST("/std-app/allinPay/authTypeSelect")
    suspend fun authTypeSelect(@Body body: BaseRequestModel): ApiResponse<Any>

    /**
     * 提交基本信息
     */
    @POST("/std-app/allinPay/basicInformationSubmission")
    suspend fun basicInformationSubmission(@Body body: BaseRequestModel): ApiResponse<Any>

    /**
     * 绑定银行卡发送短信
     */
    @POST("/std-app/allinPay/bindBankNoSendSms")
    suspend fun bindBankNoSendSms(@Body body: BaseRequestModel): ApiResponse<BaseResponse>

    /**
     * 确认绑定银行卡
     */
    @POST("/std-app/allinPay/confirmBindBankNo")
    suspend fun confirmBindBankNo(@Body body: BaseRequestModel): ApiResponse<OperatingResult>

    /**
     * 获取企业认证信息
     */
    @POST("/std-app/allinPay/getCompanyAuthInfo")
    suspend fun getCompanyAuthInfo(@Body body: BaseRequestModel): ApiResponse<CompanyAuthResult>

    /**
     * 上传影印件
     */
    @POST("/std-app/allinPay/photocopyUpload")
    suspend fun photocopyUpload(@Body body: BaseRequestModel): ApiResponse<OperatingResult>

    /**
     * 实名认证
     */
    @POST("/std-app/allinPay/realNameAuthentication")
    suspend fun realNameAuthentication(@Body body: BaseRequestModel): ApiResponse<Any>

    /**
     * 绑定手机号
     */
    @POST("/std-app/allinPay/userBindMobile")
    suspend fun userBindMobile(@Body body: BaseRequestModel): ApiResponse<Any>
}
