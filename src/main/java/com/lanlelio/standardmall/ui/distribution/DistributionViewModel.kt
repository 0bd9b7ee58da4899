/*
 * Wraps each distribution endpoint in a ViewModel method that builds a BaseRequestModel whose data
 * map holds the call's parameters and hands it to the matching distributionApiService call through
 * the shared request helper. The helper's second lambda passes the parsed result to the caller's
 * success callback, and its third passes an AppException to the error callback, which defaults to
 * a no-op. The methods share no state, so they can be called in any order.
 */
package com.lanlelio.standardmall.ui.distribution

import com.lanlelio.standardmall.bean.ListResult
import com.lanlelio.standardmall.ext.request
import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.model.response.BaseResponse
import com.lanlelio.standardmall.ui.goods.bean.GoodsItemBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class DistributionViewModel : BaseViewModel() {

    //获取分销状态
    fun getDistribution(success: (DistributionStateBean) -> Unit, error: (AppException) -> Unit = {}) {
        request({
            val data = BaseRequestModel()
            // Endpoints without parameters still get a data field, set to an empty map rather than
            // left unset.
            data.data = HashMap<String, Any>()
            distributionApiService.getDistribution(data)
        }, {
            success(it)
        }, {
            error(it)
        },true)
    }

    //申请成为分销员
    fun apply(success: (ApplyResultBean) -> Unit, error: (AppException) -> Unit = {}) {
        request({
            val data = BaseRequestModel()
            data.data = HashMap<String, Any>()
            distributionApiService.apply(data)
        }, {
            success(it)
        }, {
            error(it)
        },true)
    }

    //分销记录
    fun getDistributionRecordsList(
        currentPage: Int,
        pageSize: Int,
        type: Int,
        success: (DistributionRecord) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        request({
            val data = BaseRequestModel()
            // The page number goes out under the key "currPage", not the parameter name; the same
            // key is used by every paged call here.
            data.data = hashMapOf(
                "currPage" to currentPage, "pageSize" to pageSize, "type" to type
            )
            distributionApiService.getDistributionRecordsList(data)
        }, {
            success(it)
        }, {
            error(it)
        }, true)
    }

    //分销中心详情
    fun getDistributionDetailInfo(
        success: (DistributionDetailInfo) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        request({
            val data = BaseRequestModel()
            data.data = HashMap<String, Any>()
            distributionApiService.getDistributionDetailInfo(data)
        }, {
            success(it)
        }, {
            error(it)
        },true)
    }

    //邀请记录
    fun getInviteRecords(
        currentPage: Int,
        pageSize: Int,
        keyword:String,
        success: (DistributionInviteRecords) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        request({
            val data = BaseRequestModel()
            // The keyword is sent as given, so an empty string is sent as an empty value rather
            // than being left out.
            data.data = hashMapOf(
                "currPage" to currentPage, "pageSize" to pageSize,"keyword" to keyword
            )
            distributionApiService.getInviteRecords(data)
        }, {
            success(it)
        }, {
            error(it)
        }, true)
    }

    //设置邀请记录的备注
    fun setInviteRecordsNote(
        id:Int,
        note:String,
        success: (BaseResponse) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        request({
            val data = BaseRequestModel()
            // Only the record id and the new note text are sent.
            data.data = hashMapOf(
                "id" to id, "note" to note
            )
            distributionApiService.setInviteRecordsNote(data)
        }, {
            success(it)
        }, {
            error(it)
        },true)
    }


    //分销员推广订单
    fun getOrder(
        currentPage: Int,
        pageSize: Int = 10,
        success: (ListResult<DistributionOrder>) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        request({
            // Here the map is passed to the BaseRequestModel constructor instead of being assigned
            // afterwards. With the default pageSize, getOrder(1, success = …) sends currPage 1 and
            // pageSize 10.
            val data = BaseRequestModel(
                hashMapOf(
                    "currPage" to currentPage,
                    "pageSize" to pageSize
                )
            )
            distributionApiService.orderList(data)
        }, {
            success(it)
        }, {
            error(it)
        },true)
    }


    //获取提现信息
    fun getWithDrawInfo(success: (DistributionWithDraw) -> Unit, error: (AppException) -> Unit = {}) {
        request({
            val data = BaseRequestModel()
            data.data = HashMap<String, Any>()
            distributionApiService.getWithDrawInfo(data)
        }, {
            success(it)
        }, {
            error(it)
        },true)
    }

    //提现
    fun distributionWithDraw(
        amount: String,
        cardNo: String,
        type: Int,
        success: (BaseResponse) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        request({
            val data = BaseRequestModel()
            // The amount is passed through as the caller's String, unparsed and unformatted,
            // together with the card number and the Int type.
            data.data = hashMapOf(
                "amount" to amount, "cardNo" to cardNo, "type" to type
            )
            distributionApiService.distributionWithDraw(data)
        }, {
            success(it)
        }, {
            error(it)
        },true)
    }

    //获取分销商品列表
    fun getDistributionGoodsList(
        currPage:Int,
        pageSize:Int,
        keyword: String? = "",
        success: (GoodsItemBean) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        // This is the only call here whose last argument to request is false; all the others pass
        // true.
        request({
            val data = BaseRequestModel()
            // The !! forces keyword to be non-null, so the default "" is sent as is, but an
            // explicit null throws a NullPointerException when this block runs, before any service
            // call is made.
            data.data = hashMapOf("currPage" to currPage,"pageSize" to pageSize,"keyword" to keyword!!)
            distributionApiService.getDistributionGoodsList(data)
        }, {
            success(it)
        }, {
            error(it)
        },false)
    }
}
