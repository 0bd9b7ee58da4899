package com.lanlelio.standardmall.ui.mine.service

import com.zenderex.arch.net.ApiResponse
import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.goods.bean.GoodsItemBean
import com.lanlelio.standardmall.ui.mine.entity.Coupon
import com.lanlelio.standardmall.ui.mine.entity.CouponListResult
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 优惠券Api
 */
interface CouponApiService {

    /**
     * 获取领取优惠券列表
     */
    @POST("/std-app/couponIssueRecord/list")
    suspend fun couponList(@Body body: BaseRequestModel): ApiResponse<CouponListResult>

    /**
     * 更具商品id获取优惠券列表（领取领劵和商品详情优惠劵）
     */
    @POST("/std-app/goods/getGoodsCoupon")
    suspend fun getActivityCoupon(@Body body: BaseRequestModel): ApiResponse<List<Coupon>>
    /**
     * 优惠券列表（领取领劵）
     */
    @POST("/std-app/couponIssueRecord/storeCouponList")
    suspend fun getStoreCouponList(@Body body: BaseRequestModel): ApiResponse<List<Coupon>>
    /**
     * 搜索商品优惠券列表
     */
    @POST("/std-app/activityGoods/getGoodsList")
    suspend fun searchCouponList(@Body body: BaseRequestModel): ApiResponse<GoodsItemBean>

    /**
     *领取优惠券
     */
    @POST("/std-app/couponIssueRecord/updateCouponStatus")
    suspend fun getCoupon(@Body body: BaseRequestModel): ApiResponse<Any>

}
