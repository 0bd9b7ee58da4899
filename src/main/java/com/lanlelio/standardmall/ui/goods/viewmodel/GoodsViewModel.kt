/*
 * Builds the network calls for the goods screens. Each method packs its arguments into a
 * BaseRequestModel's data map inside a block, calls the matching goodsApiService endpoint there,
 * and hands the block to request. Results leave in one of two ways. The overloads that pass a
 * MutableLiveData field leave delivery to that field, which a screen observes. The overloads that
 * take success and error lambdas forward request's outcome straight to the caller. Every method
 * here asks for a loading dialog except the callback form of getGoodsList.
 */
package com.lanlelio.standardmall.ui.goods.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lanlelio.standardmall.bean.GoodsInfoResult
import com.lanlelio.standardmall.ext.request
import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.network.ResultState
import com.lanlelio.standardmall.ui.goods.bean.GoodsItemBean
import com.lanlelio.standardmall.ui.goods.bean.GoodsRequestParams
import com.lanlelio.standardmall.ui.goods.bean.GoodsSearchBean
import com.lanlelio.standardmall.ui.goods.bean.GoodsShareInfoBean
import com.lanlelio.standardmall.ui.goods.comment.goodsApiService
import com.lanlelio.standardmall.ui.mine.entity.GoodsAddressEntity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class GoodsViewModel: BaseViewModel() {

    /**
     * Observed result holders, each fed only by being passed to request below; because they are
     * var, assigning a new instance leaves existing observers attached to the old one.
     */
    var goodsSpecInfo = MutableLiveData<ResultState<GoodsInfoResult>>()
    var goodsListResult = MutableLiveData<ResultState<GoodsItemBean>>()
    var searchGoodsResult = MutableLiveData<ResultState<GoodsSearchBean>>()
    var getShareInfoResult = MutableLiveData<ResultState<GoodsShareInfoBean>>()

    /**
     * 获取商品详情信息
     */
    fun getGoodsInfo(goodsId: String = "",addressId:String = "",goodsInfoId: String = "") {
        // All three keys are sent on every call, even when an argument is left at its default, so
        // the server always receives them present rather than absent.
        request(
            block = {
                val requestModel = BaseRequestModel().apply {
                    data = hashMapOf(
                        "goodsId" to goodsId,
                        "goodsInfoId" to goodsInfoId,
                        "addressId" to addressId,
                    )
                }
                goodsApiService.getGoodsInfo(requestModel)
            },
            goodsSpecInfo,
            isShowDialog = true,
            loadingMessage = ""
        )
    }

    /**
     * Callback form for recommended lists. No LiveData is touched, and isShowDialog is false here,
     * unlike every other method in this class. The error handler defaults to a no-op, so failures
     * go unreported unless the caller passes one.
     */
    fun getGoodsList(
        type: Int,
        currentPage: Int,
        pageSize: Int,
        success: (GoodsItemBean) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        request(
            block =
            {
                val requestModel = BaseRequestModel().apply {
                    // The page number is sent under the key "currPage", not the parameter's name.
                    data = hashMapOf(
                        "type" to type,
                        "currPage" to currentPage,
                        "pageSize" to pageSize,
                    )
                }
                goodsApiService.recommendGoodsList(requestModel)
            },
            success = {
                success(it)
            },
            error = {
                error(it)
            },
            isShowDialog = false,
            loadingMessage = ""
        )
    }

    /**
     * LiveData form of the goods query, delivering to goodsListResult; it sends the same keys as
     * searchGoods plus an optional store category.
     */
    fun getGoodsList(requestParams: GoodsRequestParams, currentPage: Int, pageSize: Int) {
        request(
            block =
            {
                val requestModel = BaseRequestModel().apply {
                    // This local map shadows the model's data property inside apply, so optional
                    // keys can be added first and the finished map assigned through this.data
                    // afterwards.
                    val data = hashMapOf(
                        "keyWord" to requestParams.keyword,
                        "cateIds" to requestParams.cateIds,
                        "brandIds" to requestParams.brandIds,
                        "sortType" to requestParams.sortType,
                        "currPage" to currentPage,
                        "pageSize" to pageSize,
                    )
                    // storeId is sent only when non-null; a null value leaves the key out entirely
                    // instead of sending null.
                    requestParams.storeId?.let { data["storeId"] = it }
                    // -1 is handled like null. With storeCateId = -1 the key is omitted, while
                    // storeCateId = 5 adds "storeCateId" to 5.
                    requestParams.storeCateId?.let { if (it != -1)data["storeCateId"] = it }
                    this.data = data
                }
                goodsApiService.getGoodsList(requestModel)
            },
            goodsListResult,
            isShowDialog = true,
            loadingMessage = ""
        )
    }

    /**
     * Takes the same parameters as the list query, but calls the searchGoods endpoint and delivers
     * to searchGoodsResult. storeCateId is never sent here, even when set.
     */
    fun searchGoods(requestParams: GoodsRequestParams, currentPage: Int, pageSize: Int) {
        request(
            block =
            {
                val requestModel = BaseRequestModel().apply {
                    val data = hashMapOf(
                        "keyWord" to requestParams.keyword,
                        "cateIds" to requestParams.cateIds,
                        "brandIds" to requestParams.brandIds,
                        "sortType" to requestParams.sortType,
                        "currPage" to currentPage,
                        "pageSize" to pageSize,
                    )
                    requestParams.storeId?.let { data["storeId"] = it }
                    this.data = data
                }
                goodsApiService.searchGoods(requestModel)
            },
            searchGoodsResult,
            isShowDialog = true,
            loadingMessage = ""
        )
    }

    /**
     * LiveData form of the share-info call; the overload below sends the identical map but returns
     * through callbacks instead of getShareInfoResult.
     */
    fun getShareInfo(type: Int, id: String) {
        request(
            block =
            {
                val requestModel = BaseRequestModel().apply {
                    this.data = hashMapOf(
                        "type" to type,
                        "id" to id,
                    )
                }
                goodsApiService.getShareInfo(requestModel)
            },
            getShareInfoResult,
            isShowDialog = true,
            loadingMessage = ""
        )
    }

    /**
     * Unlike the callback form of getGoodsList, this one shows the loading dialog, and its error
     * handler has no default, so callers must supply one.
     */
    fun getShareInfo(
        type: Int,
        id: String,
        success: (GoodsShareInfoBean) -> Unit,
        error: (AppException) -> Unit
    ) {
        request(
            block =
            {
                val requestModel = BaseRequestModel().apply {
                    this.data = hashMapOf(
                        "type" to type,
                        "id" to id,
                    )
                }
                goodsApiService.getShareInfo(requestModel)
            },
            success = {
                success(it)
            },
            error = {
                error(it)
            },
            isShowDialog = true,
            loadingMessage = ""
        )
    }

    /**
     * The response value is discarded: success is invoked with no argument, so the caller learns
     * only that the call succeeded.
     */
    fun collect(
        goodsId: String,
        isAttention: Boolean,
        success: () -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        request(
            block =
            {
                val requestModel = BaseRequestModel().apply {
                    this.data = hashMapOf(
                        "goodsId" to goodsId,
                        "isAttention" to isAttention
                    )
                }
                goodsApiService.collect(requestModel)
            },
            success = {
                success()
            },
            error = {
                error(it)
            },
            isShowDialog = true,
            loadingMessage = ""
        )
    }

    /**
     * 选择配送地址
     */
    fun selectGoodsAddressList(goodsId: String,deliverId:String, success: (GoodsAddressEntity) -> Unit,
                               error: (AppException) -> Unit) {
        request(
            block =
            {
                val requestModel = BaseRequestModel().apply {
                    // The deliverId argument is sent under the key "deliveryWay", not under its
                    // own name.
                    this.data = hashMapOf(
                        "goodsId" to goodsId,
                        "deliveryWay" to deliverId,
                    )
                }
                goodsApiService.selectGoodsAddressList(requestModel)
            },
            success = {
                success(it)
            },
            error = {
                error(it)
            },
            isShowDialog = true,
            loadingMessage = ""
        )
    }
}
