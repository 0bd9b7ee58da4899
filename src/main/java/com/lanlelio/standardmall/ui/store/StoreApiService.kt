/*
 * Declares the store screens' Retrofit calls. Each one is a suspend POST that sends a
 * BaseRequestModel as the request body and returns the reply wrapped in ApiResponse, so callers
 * must run it from a coroutine.
 */
package com.lanlelio.standardmall.ui.store

import com.zenderex.arch.net.ApiResponse
import com.lanlelio.standardmall.bean.Classification
import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.goods.bean.GoodsItemBean
import com.lanlelio.standardmall.ui.mine.entity.MerchantEnterBean

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every path starts with a slash, so Retrofit resolves it from the host root of the base URL and
 * drops any path segment on that base URL.
 */
interface StoreApiService {
    /**
     * @description 获取店铺顶部信息
     * @param body storeId
     */
    @POST("/std-app/home/getStoreHomeTop")
    suspend fun getStoreInfo(@Body body: BaseRequestModel): ApiResponse<StoreInfoBean>

    /**
     * @description 获取的商品列表
     * @param body
     */
    @POST("/std-app/goods/getGoodsList")
    suspend fun getStoreGoodsList(@Body body: BaseRequestModel): ApiResponse<GoodsItemBean>


    /**
     * @description 获取店铺关于店铺信息
     * @param body storeId
     */
    @POST("/std-app/home/getStoreInfo")
    suspend fun getAboutStoreInfo(@Body body: BaseRequestModel): ApiResponse<StoreAboutBean>

    /**
     * @description 获取店铺商品分类
     */
    @POST("/std-app/category/storeCategoryTree")
    suspend fun getAllClassification(@Body body: BaseRequestModel): ApiResponse<List<Classification>>

    /**
     * @description 收藏店铺接口
     * @param body storeId
     */
    @POST("/std-app/storeCollect/collect")
    suspend fun collect(@Body body: BaseRequestModel): ApiResponse<Any>

    /**
     * @description 商家入驻申请弹窗
     * @param body storeId
     */
    @POST("/std-app/home/storeJoinBanner")
    suspend fun storeJoinBanner(@Body body: BaseRequestModel): ApiResponse<MerchantEnterBean>


    /**
     * @description 店铺广告
     */
    @POST("/std-app/home/getStoreWindowList")
    suspend fun getStoreWindowList(@Body body: BaseRequestModel): ApiResponse<ArrayList<StoreAd>>
}
