/*
 * Wraps the store endpoints behind one lazily built API service and exposes their results to
 * screens. Each fetch builds a BaseRequestModel whose data map carries the parameters, then hands
 * the call to the shared request helper, which posts the outcome into one of the LiveData fields
 * that screens observe. The follow and window-list calls take success and error lambdas instead. A
 * successful follow also re-fetches the store's about info so that its observers see the new
 * state.
 */
package com.lanlelio.standardmall.ui.store

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.lanlelio.standardmall.bean.Classification
import com.lanlelio.standardmall.ext.request
import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.network.ResultState
import com.lanlelio.standardmall.ui.goods.bean.GoodsItemBean
import com.lanlelio.standardmall.ui.mine.entity.MerchantEnterBean
import com.zenderex.arch.net.NetworkApi
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Created once on first access; the SYNCHRONIZED mode makes concurrent first callers share a
 * single instance.
 */
val storeApiService: StoreApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(StoreApiService::class.java, "https://mall.example")
}
/**
 * The property's getter already compiles to getStoreApiService on the JVM, so this function needs
 * a different JVM name to avoid a signature clash.
 */
@JvmName("getStoreApiServiceFn") fun getStoreApiService() = storeApiService

class StoreViewModel: BaseViewModel(){
    /**
     * Each LiveData below is fed by exactly one method of this class.
     */
    var storeInfoResult = MutableLiveData<ResultState<StoreInfoBean>>()
    var homeListData = MutableLiveData<ResultState<GoodsItemBean>>()
    val classification = MutableLiveData<ResultState<List<Classification>>>()
    val storeBannerResult = MutableLiveData<ResultState<MerchantEnterBean>>()
    val storeAboutResult = MutableLiveData<ResultState<StoreAboutBean>>()
    /*获取店铺信息*/
    fun getStoreInfo(storeId:Int){
        request({

            val requestModel = BaseRequestModel()
            requestModel.data = hashMapOf("storeId" to storeId)

            getStoreApiService().getStoreInfo(requestModel)

        },storeInfoResult,false,"")
    }

    /*获取店铺商品列表*/
    fun getStoreGoodsList(storeId: Int, currentPage:Int, pageSize:Int){
        request({
            val requestModel = BaseRequestModel()
            // For storeId 5, page 2 and size 20 the data map is {storeId=5, currPage=2,
            // pageSize=20}; the key sent is currPage, not currentPage.
            requestModel.data = hashMapOf("storeId" to storeId,"currPage" to currentPage, "pageSize" to pageSize)
            getStoreApiService().getStoreGoodsList(requestModel)
        },homeListData,true,"")
    }

    /*商铺内获取分类*/
    fun getAllClassifiction(storeId:Int = -1){
        request({
            val requestModel = BaseRequestModel()
            // Called without an argument, the request sends storeId -1.
            requestModel.data = hashMapOf("storeId" to storeId)
            getStoreApiService().getAllClassification(requestModel)
        },classification,false,"")
    }

    /**
     * 获取商家入驻混合banner
     */
    fun getStoreJoinBanner(){
        request({
            val requestModel = BaseRequestModel()
            // There are no parameters, so the empty map needs explicit type arguments to get its
            // type.
            requestModel.data = hashMapOf<String, Any>()
            getStoreApiService().storeJoinBanner(requestModel)
        },storeBannerResult,false,"")
    }

    /*获取店铺相关信息*/
    fun getAboutStoreInfo(storeId: Int){
        request({
            val requestModel = BaseRequestModel()
            requestModel.data = hashMapOf("storeId" to storeId)
            getStoreApiService().getAboutStoreInfo(requestModel)
        },storeAboutResult,false,"")
    }

    /*关注、取消关注店铺*/
    fun collect(storeId: Int,isAttention: Boolean,success:(() -> Unit)? = null){
        request({
            val requestModel = BaseRequestModel()
            requestModel.data = hashMapOf("storeId" to storeId,"isAttention" to isAttention)
            getStoreApiService().collect(requestModel)
        },{
            // The caller's callback runs first, then about info is reloaded so storeAboutResult
            // reflects the new follow state.
            ToastUtils.showShort(if (isAttention) "关注成功" else "已取消关注")
            success?.invoke()
            getAboutStoreInfo(storeId)
        },{
            // An error with code 1000 stays silent, and any other code shows its message.
            if(it.errCode != 1000){
                ToastUtils.showShort(it.errorMsg)
            }
        },true,"")
    }

    /*获取店铺关联橱窗*/
    fun getStoreWindowList(storeId: Int, success:((list:ArrayList<StoreAd>) -> Unit)? = null){
        request({
            val requestModel = BaseRequestModel()
            requestModel.data = hashMapOf("storeId" to storeId)
            getStoreApiService().getStoreWindowList(requestModel)
        },{
            // The list goes only to this callback, not to LiveData, so without a callback a
            // successful result is dropped, while a failure still shows a toast.
            success?.invoke(it)
        },{
            ToastUtils.showShort(it.errorMsg)
        },true,"")
    }
}
