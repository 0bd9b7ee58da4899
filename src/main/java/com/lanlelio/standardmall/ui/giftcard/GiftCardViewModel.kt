/*
 * Fetches gift card data and binds cards for the UI through callbacks. Each method builds a
 * BaseRequestModel whose data map carries its arguments. It then hands request a block that calls
 * the matching giftCardApiService endpoint, and routes results to success and AppException
 * failures to error. The methods keep no state of their own, so they can be called in any order.
 */
package com.lanlelio.standardmall.ui.giftcard

import com.zenderex.arch.net.NetworkApi
import com.lanlelio.standardmall.ext.request
import com.lanlelio.standardmall.model.request.BaseRequestModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

// API 接口
val giftCardApiService: GiftCardApiService by lazy {
    // Created on first access and then shared by every caller; Kotlin's default lazy synchronizes
    // that first creation across threads.
    NetworkApi.INSTANCE.getApi(GiftCardApiService::class.java, "https://mall-api.example")
}

/**
 * Every error parameter defaults to an empty lambda, so a caller that passes only success gets no
 * signal when a request fails.
 */
class GiftCardViewModel : BaseViewModel() {

    /**
     * 获取礼品卡基本信息
     */
    fun getGiftCardInfo(
        success: (GiftCardInfoBean) -> Unit,
        error: (AppException) -> Unit = {}
    ){
        request({
            var requestModel = BaseRequestModel<HashMap<String, Any>>()
            // The info endpoint takes no arguments, but data is still assigned, here as an empty
            // map.
            requestModel.data = HashMap<String, Any>()
            giftCardApiService.getGiftCardInfo(requestModel)
        }, {
            success(it)
        }, {
            error(it)
        }, true, "")
    }

    /**
     * 获取礼品卡列表
     */
    fun getGiftCardList(
        type: Int,
        currPage: Int,
        pageSize: Int = 20,
        success: (GiftCardListBean) -> Unit,
        error: (AppException) -> Unit = {}
    ){
        request({
            var requestModel = BaseRequestModel<HashMap<String, Any>>()
            // With type 1, currPage 2 and the default pageSize, data becomes {type=1, currPage=2,
            // pageSize=20}; no value is range-checked here, so page numbering follows what the
            // server expects.
            requestModel.data = hashMapOf(
                "type" to type,
                "currPage" to currPage,
                "pageSize" to pageSize
            )
            giftCardApiService.getGiftCardList(requestModel)
        }, {
            success(it)
        }, {
            error(it)
        }, true, "")
    }

    /**
     * 获取礼品卡明细列表
     */
    fun getGiftCardDetailList(
        currPage: Int,
        pageSize: Int = 20,
        success: (GiftCardDetailListBean) -> Unit,
        error: (AppException) -> Unit = {}
    ){
        request({
            var requestModel = BaseRequestModel<HashMap<String, Any>>()
            requestModel.data = hashMapOf(
                "currPage" to currPage,
                "pageSize" to pageSize
            )
            giftCardApiService.getGiftCardDetailList(requestModel)
        }, {
            success(it)
        }, {
            error(it)
        }, true, "")
    }

    /**
     * 获取礼品卡使用明细
     */
    fun getGiftCardConsumption(
        id: String,
        currPage: Int,
        pageSize: Int = 20,
        success: (GiftCardConsumptionBean) -> Unit,
        error: (AppException) -> Unit = {}
    ){
        request({
            var requestModel = BaseRequestModel<HashMap<String, Any>>()
            // The id picks the card whose usage records are paged; it is sent unchanged, so an
            // empty id goes out as is.
            requestModel.data = hashMapOf(
                "id" to id,
                "currPage" to currPage,
                "pageSize" to pageSize
            )
            giftCardApiService.getGiftCardConsumption(requestModel)
        }, {
            success(it)
        }, {
            error(it)
        }, true, "")
    }

    /**
     * 获取礼品卡绑定信息
     */
    fun getGiftCardBindingInfo(
        success: (GiftCardBindingInfoBean) -> Unit,
        error: (AppException) -> Unit = {}
    ){
        request({
            var requestModel = BaseRequestModel<HashMap<String, Any>>()
            // Like the info call, this sends an empty data map.
            requestModel.data = HashMap<String, Any>()
            giftCardApiService.getGiftCardBindingInfo(requestModel)
        }, {
            success(it)
        }, {
            error(it)
        }, true, "")
    }

    /**
     * 绑定礼品卡
     */
    fun bindGiftCard(
        secret: String,
        success: (Any?) -> Unit,
        error: (AppException) -> Unit = {}
    ){
        request({
            var requestModel = BaseRequestModel<HashMap<String, Any>>()
            // Only the secret is sent; the reply reaches success typed as Any?, so callers get no
            // typed result to rely on.
            requestModel.data = hashMapOf("secret" to secret)
            giftCardApiService.bindGiftCard(requestModel)
        }, {
            success(it)
        }, {
            error(it)
        }, true, "")
    }
}
