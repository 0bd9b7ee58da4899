/*
 * Retrofit API declaration with one suspending POST that sends a BaseRequestModel body and returns
 * a Kefu wrapped in ApiResponse.
 */
package com.lanlelio.standardmall.util

import com.zenderex.arch.net.ApiResponse
import com.lanlelio.standardmall.model.request.BaseRequestModel
import retrofit2.http.Body
import retrofit2.http.POST

interface ServiceInterface {
    @POST("/std-app/kefu/getAppUrl")
    suspend fun kefu(@Body requestModel: BaseRequestModel): ApiResponse<Kefu>
}
