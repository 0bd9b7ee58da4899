/*
 * Wraps goodsApiService calls in the base request helper.
 */
package com.lanlelio.standardmall.ui.goods.comment

import androidx.lifecycle.MutableLiveData
import com.lanlelio.standardmall.bean.GoodsInfoResult
import com.lanlelio.standardmall.ext.request
import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.network.ResultState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

/**
 * 商品评论
 */
class GoodsCommentViewModel:BaseViewModel() {

    /**
     * The sku list result is delivered through this observable state.
     */
    var goodsSpecInfo= MutableLiveData<ResultState<GoodsInfoResult>>()

    /**
     * 获取商品评价列表
     */
    fun getGoodsComment(request: CommentRequest, success: (CommentBean?) -> Unit, error: (AppException) -> Unit = {}) {
        // The comment query is sent wrapped in a BaseRequestModel.
        request({ goodsApiService.getGoodsComment(BaseRequestModel(request)) }, {
            success(it)
        }, {
            error(it)
        }, false, "")
    }

    /**
     * 获取商品sku
     */
    fun getGoodsSpecList(goodsId: String) {
        request({
            val model = BaseRequestModel()
            // The request body carries only the goodsId key.
            model.data = hashMapOf("goodsId" to goodsId)
            goodsApiService.getGoodsSpecList(model)
        }, goodsSpecInfo, true, "")

    }

}
