/*
 * Loads the goods-list filter options. It makes one combined category-and-brand request, and only
 * when that succeeds it starts two more requests for brands and categories. Every request sends
 * the same params, converted to a map each time.
 */
package com.lanlelio.standardmall.ui.goods.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.lanlelio.standardmall.bean.BrandFilter
import com.lanlelio.standardmall.bean.ClassifyFilter
import com.lanlelio.standardmall.bean.FilterEntity
import com.lanlelio.standardmall.ext.request
import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.network.ResultState
import com.lanlelio.standardmall.ui.goods.bean.GoodsRequestParams
import com.lanlelio.standardmall.util.GsonUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class FilterViewModel : BaseViewModel() {

    /**
     * Set only in the combined request's success callback, so a failed request posts nothing here
     * and the user only sees a toast.
     */
    val allFilter = MutableLiveData<ResultState<List<FilterEntity>>>()
    val brandFilter = MutableLiveData<ResultState<List<BrandFilter>>>()
    val classifyFilter = MutableLiveData<ResultState<List<ClassifyFilter>>>()

    /**
     * Brand and category requests are launched before allFilter is posted.
     */
    fun requestFilter(requestParams: GoodsRequestParams) {
        request({ filterService.categoryAndBrand(BaseRequestModel(GsonUtils.tomap(requestParams))) }, {
            requestClassifyFilter(requestParams)
            requestBrandFilter(requestParams)
            allFilter.value = ResultState.onAppSuccess(it)
        }, {
            ToastUtils.showShort(it.errorMsg)
        }, true, "")
    }

    private fun requestBrandFilter(requestParams: GoodsRequestParams) {
        // Passes brandFilter to request rather than callbacks, so results are delivered to that
        // LiveData.
        request({ filterService.getBrand(BaseRequestModel(GsonUtils.tomap(requestParams))) }, brandFilter, true, "")
    }

    private fun requestClassifyFilter(requestParams: GoodsRequestParams) {
        request({ filterService.getCategory(BaseRequestModel(GsonUtils.tomap(requestParams))) }, classifyFilter, true, "")
    }

}
