/*
 * Groups Retrofit suspend calls shared across screens. Each call POSTs a BaseRequestModel as the
 * request body and yields its payload wrapped in ApiResponse.
 */
package com.lanlelio.standardmall.ui.common

import com.zenderex.arch.net.ApiResponse
import com.lanlelio.standardmall.bean.Command
import com.lanlelio.standardmall.bean.MallInformationConfigBean
import com.lanlelio.standardmall.bean.ProtocolsDTO
import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.model.response.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface CommonApiService {
    @POST("/std-app/command/getDataByCommand")
    suspend fun getDataByCommand(@Body body: BaseRequestModel): ApiResponse<Command>

    @POST("/std-app/home/getMallInformationConfig")
    suspend fun getMallInformationConfig(@Body body: BaseRequestModel): ApiResponse<MallInformationConfigBean>

    @POST("/std-app/protocol/list")
    suspend fun getProtocols(@Body body: BaseRequestModel): ApiResponse<ProtocolsDTO>

    /**
     * Logout nests a BaseResponse inside the ApiResponse wrapper instead of returning a bean of
     * its own.
     */
    @POST("/std-app/user/logout")
    suspend fun logout(@Body body: BaseRequestModel): ApiResponse<BaseResponse>

    /**
     * Typed as ApiResponse<Any>, so the alias save gives callers no typed payload, only the
     * response wrapper.
     */
    @POST("/std-app/userAlias/saveOrUpdate")
    suspend fun userAlias(@Body body: BaseRequestModel): ApiResponse<Any>
}
