/*
 * Declares the Retrofit endpoints the goods screens use: recommended and plain goods lists,
 * search, detail, specs, share info, favourites, reviews and delivery addresses. Every call is a
 * suspend POST that takes a BaseRequestModel body and returns an ApiResponse, so parameters travel
 * in the body rather than the URL and callers must run them in a coroutine.
 */
package com.lanlelio.standardmall.ui.goods.service

import com.zenderex.arch.net.ApiResponse
import com.lanlelio.standardmall.bean.GoodsInfoResult
import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.goods.bean.GoodsItemBean
import com.lanlelio.standardmall.ui.goods.bean.GoodsSearchBean
import com.lanlelio.standardmall.ui.goods.bean.GoodsShareInfoBean
import com.lanlelio.standardmall.ui.goods.comment.CommentBean
import com.lanlelio.standardmall.ui.mine.entity.GoodsAddressEntity
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Some calls share a bean type: both goods lists return GoodsItemBean, and the spec list returns
 * the same GoodsInfoResult as the detail call; collect returns ApiResponse<Any>, so its payload is
 * untyped.
 */
interface GoodsApiService {

    /**
     * 推荐商品列表
     */
    @POST("/std-app/goods/recommendGoodsList")
    suspend fun recommendGoodsList(@Body params: BaseRequestModel): ApiResponse<GoodsItemBean>

    /**
     * 商品列表
     */
    @POST("/std-app/goods/getGoodsList")
    suspend fun getGoodsList(@Body params: BaseRequestModel): ApiResponse<GoodsItemBean>

    /**
     * Fetches the goods share data into GoodsShareInfoBean, taking its parameters from the request
     * body like the other calls.
     */
    @POST("/std-app/goods/getShareInfo")
    suspend fun getShareInfo(@Body params: BaseRequestModel): ApiResponse<GoodsShareInfoBean>

    /**
     * 商品详情
     */
    @POST("/std-app/goods/getGoodsInfo")
    suspend fun getGoodsInfo(@Body params: BaseRequestModel): ApiResponse<GoodsInfoResult>

    /**
     * 商品规格
     */
    @POST("/std-app/goods/getGoodsSpecList")
    suspend fun getGoodsSpecList(@Body params: BaseRequestModel): ApiResponse<GoodsInfoResult>

    /**
     * 收藏商品
     */
    @POST("/std-app/goodsCollect/collect")
    suspend fun collect(@Body params: BaseRequestModel): ApiResponse<Any>

    /**
     * 评论列表
     */
    @POST("/std-app/goodsEvaluate/getEvaluateList")
    suspend fun getGoodsComment(@Body params: BaseRequestModel): ApiResponse<CommentBean>

    /**
     * 搜索
     */
    @POST("/std-app/goods/searchGoods")
    suspend fun searchGoods(@Body params: BaseRequestModel): ApiResponse<GoodsSearchBean>

    /**
     * 获取商品地址列表
     */
    @POST("/std-app/userAddress/selectGoodsAddressList")
    suspend fun selectGoodsAddressList(@Body params: BaseRequestModel): ApiResponse<GoodsAddressEntity>

}
