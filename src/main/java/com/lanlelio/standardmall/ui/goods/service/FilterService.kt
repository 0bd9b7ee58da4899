/*
 * Declares the Retrofit filter endpoints: categories with brands together, brands alone and
 * categories alone. Each is a suspend POST that sends a BaseRequestModel as the request body and
 * returns an ApiResponse wrapping a list, so callers run it inside a coroutine and take the list
 * out of the wrapper.
 */
package com.lanlelio.standardmall.ui.goods.service

import com.zenderex.arch.net.ApiResponse
import com.lanlelio.standardmall.bean.BrandFilter
import com.lanlelio.standardmall.bean.ClassifyFilter
import com.lanlelio.standardmall.bean.FilterEntity
import com.lanlelio.standardmall.model.request.BaseRequestModel
import retrofit2.http.Body
import retrofit2.http.POST

interface FilterService {
    /**
     * 获取分类和品牌数据
     */
    @POST("/std-app/category/categoryAndBrand")
    suspend fun categoryAndBrand(
        @Body params: BaseRequestModel
    ): ApiResponse<List<FilterEntity>>

    /**
     * 获取品牌筛选数据
     */
    @POST("/std-app/category/getBrand")
    suspend fun getBrand(
        @Body params: BaseRequestModel
    ): ApiResponse<List<BrandFilter>>

    /**
     * 获取分类筛选数据
     */
    @POST("/std-app/category/getCategory")
    suspend fun getCategory(
        @Body params: BaseRequestModel
    ): ApiResponse<List<ClassifyFilter>>
}
