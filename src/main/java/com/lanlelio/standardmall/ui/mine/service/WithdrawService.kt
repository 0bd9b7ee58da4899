package com.lanlelio.standardmall.ui.mine.service

import com.zenderex.arch.net.ApiResponse
import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.mine.entity.CheckCode
import com.lanlelio.standardmall.ui.mine.entity.WithdrawInfo
import com.lanlelio.standardmall.ui.mine.entity.WithdrawTips
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 提现路由
 */
interface WithdrawService {

    /**
     *提现说明信息
     */
    @POST("std-app/withdraw/info")
    suspend fun withdrawInfo(@Body body: BaseRequestModel): ApiResponse<WithdrawInfo>
    /**
     *提现验证码的基本信息
     */
    @POST("std-app/withdraw/sendCode")
    suspend fun withdrawSendCode(@Body body: BaseRequestModel): ApiResponse<WithdrawTips>
    /**
     *校验提现验证码
     */
    @POST("std-app/withdraw/checkCode")
    suspend fun checkCode(@Body body: BaseRequestModel): ApiResponse<CheckCode>

}
