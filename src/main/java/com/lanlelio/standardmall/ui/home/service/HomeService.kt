/*
 * Retrofit interface of three suspend POST calls; each sends a BaseRequestModel as the body and
 * gets back an ApiResponse wrapping its typed result, so callers must run them inside a coroutine.
 */
package com.lanlelio.standardmall.ui.home.service

import com.zenderex.arch.net.ApiResponse
import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.goods.bean.GoodsItemBean
import com.lanlelio.standardmall.ui.home.bean.HomeTopBean
import com.lanlelio.standardmall.ui.home.bean.Version
import retrofit2.http.Body
import retrofit2.http.POST

interface HomeService {

    /**
     * The leading slash makes Retrofit resolve each path from the base URL's host root, dropping
     * any base path.
     */
    @POST("/std-app/home/top")
    suspend fun homeTop(@Body body: BaseRequestModel): ApiResponse<HomeTopBean>

    /**
     * Returns a GoodsItemBean, not a home-specific type.
     */
    @POST("/std-app/home/goodsList")
    suspend fun homeData(@Body body: BaseRequestModel): ApiResponse<GoodsItemBean>

    @POST("/std-app/appVersion/versionCheck")
    suspend fun versionCheck(@Body body: BaseRequestModel): ApiResponse<Version>

}
