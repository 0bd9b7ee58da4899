/*
 * Loads the home screen's data through shared service clients. Goods pages, top content and
 * version checks are posted as ResultState into LiveData holders, while the mall configuration is
 * handed back through callbacks instead. Every call goes through the request extension with
 * homeService or commonApiService. The version check first asks AppVersionUtils whether to skip
 * and then stores the last check time there.
 */
package com.lanlelio.standardmall.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.lanlelio.standardmall.bean.MallInformationConfigBean
import com.lanlelio.standardmall.ext.request
import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.network.ResultState
import com.lanlelio.standardmall.ui.common.commonApiService
import com.lanlelio.standardmall.ui.goods.bean.GoodsItemBean
import com.lanlelio.standardmall.ui.home.bean.HomeTopBean
import com.lanlelio.standardmall.ui.home.bean.Version
import com.lanlelio.standardmall.util.AppVersionUtils

import java.util.Date

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class HomeViewModel : BaseViewModel() {
    //商品列表
    val homeListData = MutableLiveData<ResultState<GoodsItemBean>>()
    val homeTopData = MutableLiveData<ResultState<HomeTopBean>>()
    //版本更新
    val version = MutableLiveData<ResultState<Version>>()

    /**
     * Sends the page number and size under the currPage and pageSize keys of the request data, and
     * the result is posted to homeListData.
     */
    fun getHomeData(currentPage: Int, pageSize: Int){
        request(
            { homeService.homeData(BaseRequestModel().apply {
                data = hashMapOf("currPage" to currentPage, "pageSize" to pageSize)
            }) },
            homeListData,
            false,
            ""
        )
    }

    /**
     * Sends an empty data map, and the result is posted to homeTopData.
     */
    fun getHomeTopData_2(){
        request(
            { homeService.homeTop(BaseRequestModel().apply {
                data = hashMapOf<String, Any>()
            }) },
            homeTopData,
            false,
            ""
        )
    }

    /**
     * 版本更新检测
     * @param isAuto：是否进行自动检测，若为手动检测，不做拦截
     */
    fun checkVersion(isAuto: Boolean = true) {
        // Only automatic checks can be skipped, so a manual call with isAuto false always reaches
        // the request. Manual calls also pass true as request's third argument, and automatic
        // calls pass false.
        if (isAuto && AppVersionUtils.skipCheckVersion()) {
            // 需要拦截
            LogUtils.i("===== 版本更新检测 ===== 拦截！！！当前时间${Date()}")
            return
        }
        // 不拦截，往下走
        request(
            { homeService.versionCheck(BaseRequestModel(hashMapOf("platform" to "2","version" to "1.0.0")))},
            version,
            !isAuto,
            ""
        )
        // The time is stored right after the request call rather than from its result, so it is
        // updated even when the check later fails.
        LogUtils.i("===== 版本更新检测 ===== 最后请求检测更新时间${Date()}")
        // 记录当前请求检测更新时间
        AppVersionUtils.lastUpdateDate = Date()
    }

    /**
     * Uses the callback form of request instead of a LiveData holder. Because error defaults to an
     * empty lambda, failures are ignored unless the caller passes a handler.
     */
    fun getConfig(success: (MallInformationConfigBean) -> Unit, error: (AppException) -> Unit = {}) {
        LogUtils.i("==== 请求商城配置信息 ====")
        request(
            { commonApiService.getMallInformationConfig(BaseRequestModel().apply {
                data = hashMapOf<String, Any>()
            }) },
            {
                success(it)
            },
            {
                error(it)
            },
            false,
            ""
        )
    }

}
