/*
 * Coupon screen logic: each method puts its parameters in a HashMap, wraps it in BaseRequestModel
 * and passes a block calling the coupon API to the request extension. The list and search results
 * go into LiveData fields that the UI observes as ResultState values. Claiming a coupon and the
 * store and goods coupon lookups answer through callbacks the caller passes in. When these three
 * fail, they also show a short toast with the error message.
 */
package com.lanlelio.standardmall.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.lanlelio.standardmall.ext.request
import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.network.ResultState
import com.lanlelio.standardmall.ui.goods.bean.GoodsItemBean
import com.lanlelio.standardmall.ui.mine.entity.Coupon
import com.lanlelio.standardmall.ui.mine.entity.CouponListResult
import com.lanlelio.standardmall.ui.mine.entity.SearchCouponRequestParams
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import com.zenderex.arch.net.NetworkApi
import com.lanlelio.standardmall.ui.mine.service.CouponApiService

/**
 * Built on first access and then reused by every request in this view model.
 */
val couponApiService: CouponApiService by lazy {
    NetworkApi.INSTANCE.getApi(CouponApiService::class.java, "https://mall-api.example")
}
/**
 * The property already compiles to a JVM getter named getCouponApiService, so this function needs
 * a different JVM name to avoid a signature clash; it returns the same lazy instance.
 */
@JvmName("getCouponApiServiceFn") fun getCouponApiService() = couponApiService

class CouponViewModel : BaseViewModel() {

    /**
     * 优惠券列表
     */
    var couponListResult = MutableLiveData<ResultState<CouponListResult>>()

    /**
     * 优惠券搜索列表
     */
    var searchCouponListResult = MutableLiveData<ResultState<GoodsItemBean>>()

    /**
     * 获取优惠券列表
     */
    fun getCouponList(type: Int, currentPage: Int) {
        request({
            val hashMap: HashMap<String, Any> = HashMap()
            hashMap["type"] = type
            hashMap["currPage"] = currentPage
            // Page size is fixed at 10 here, unlike the search, where the caller chooses it.
            hashMap["pageSize"] = 10
            val obj = BaseRequestModel(hashMap)
            getCouponApiService().couponList(obj)
        }, couponListResult, true, "")
    }

    /**
     * 领取优惠券
     */

    fun getCoupon(couponNo: String, callback: (Boolean) -> Unit) {
        // The callback gets true only on success. On error it gets false and the error message is
        // toasted too.
        request({
            val hashMap: HashMap<String, Any> = HashMap()
            hashMap["couponId"] = couponNo
            getCouponApiService().getCoupon(BaseRequestModel(hashMap))
        }, success = {
            callback(true)
        }, error = {
            callback(false)
            ToastUtils.showShort(it.errorMsg)
        },
            isShowDialog = true,
            loadingMessage = ""
        )
    }

    fun getStoreCoupon(storeId: String, callback: (List<Coupon>) -> Unit, error: (AppException) -> Unit) {
        // On error, the caller's handler runs before the toast is shown.
        request({
            val hashMap: HashMap<String, Any> = HashMap()
            hashMap["storeId"] = storeId
            getCouponApiService().getStoreCouponList(BaseRequestModel(hashMap))
        }, success = {
            callback(it!!)
        }, error = {
            error(it)
            ToastUtils.showShort(it.errorMsg)
        },
            isShowDialog = true,
            loadingMessage = ""
        )
    }

    fun getSearchCoupon(requestParams: SearchCouponRequestParams, currentPage: Int, pageSize: Int) {
        request({
            // This request model is created empty and its data is set on a later line, unlike the
            // constructor form used elsewhere.
            val obj = BaseRequestModel()
            val hashMap: HashMap<String, Any> = HashMap()
            hashMap["keyWord"] = requestParams.keyword
            hashMap["sortType"] = requestParams.sortType
            hashMap["couponNo"] = requestParams.couponNo
            hashMap["currPage"] = currentPage
            hashMap["pageSize"] = pageSize
            obj.data = hashMap
            getCouponApiService().searchCouponList(obj)
        }, searchCouponListResult, false, "")
    }

    fun getActivityCoupon(goodsId: String, callback: (List<Coupon>) -> Unit, error: (AppException) -> Unit) {
        // Same flow as the store lookup, but the request is keyed by goods id.
        request({
            val hashMap: HashMap<String, Any> = HashMap()
            hashMap["goodsId"] = goodsId
            getCouponApiService().getActivityCoupon(BaseRequestModel(hashMap))
        }, success = {
            callback(it!!)
        }, error = {
            error(it)
            ToastUtils.showShort(it.errorMsg)
        },
            isShowDialog = true,
            loadingMessage = ""
        )
    }

}
