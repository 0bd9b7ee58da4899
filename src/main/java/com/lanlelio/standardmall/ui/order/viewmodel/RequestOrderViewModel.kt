/*
 * Gives screens callback-style access to order, after-sales, logistics, evaluation, refund,
 * payment and image-upload calls, all sent through one lazily built API client held at file level.
 * Each callback method hands the request extension three things: a suspend block that calls a
 * per-endpoint request function, a success lambda that forwards the result, and an error lambda
 * that forwards the AppException. Every error parameter defaults to an empty lambda, so a failure
 * is silently dropped unless the caller passes a handler. The only state the class holds is the
 * share-command LiveData, which getShareFriendCommand fills instead of calling back.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.zenderex.arch.net.NetworkApi
import com.lanlelio.standardmall.ui.order.OrderApiService
import com.lanlelio.standardmall.ui.order.bean.OrderListTopMenuBean
import androidx.lifecycle.MutableLiveData
import com.lanlelio.standardmall.ext.request
import com.lanlelio.standardmall.network.ResultState
import com.lanlelio.standardmall.pay.PayWayInfo
import com.lanlelio.standardmall.ui.goods.bean.GoodsShareInfoBean
import com.lanlelio.standardmall.ui.order.bean.AfterSalesDialog
import com.lanlelio.standardmall.ui.order.bean.AfterSalesDialog2
import com.lanlelio.standardmall.ui.order.bean.AfterSalesOrderBean
import com.lanlelio.standardmall.ui.order.bean.AfterSalesOrderDetailsBean
import com.lanlelio.standardmall.ui.order.bean.ApplyForAfterSalesBean
import com.lanlelio.standardmall.ui.order.bean.ApplyRefundPageInfoBean
import com.lanlelio.standardmall.ui.order.bean.ChooseLogisticsCompanyBean
import com.lanlelio.standardmall.ui.order.bean.ConsultHistoryBean
import com.lanlelio.standardmall.ui.order.bean.CountBeExpectedToBean
import com.lanlelio.standardmall.ui.order.bean.GetGiftCardBean
import com.lanlelio.standardmall.ui.order.bean.GroupBuyDetailBean
import com.lanlelio.standardmall.ui.order.bean.LookLogisticsDetailsBean
import com.lanlelio.standardmall.ui.order.bean.LookLogisticsListBean
import com.lanlelio.standardmall.ui.order.bean.OrderBean
import com.lanlelio.standardmall.ui.order.bean.OrderDetailsBean
import com.lanlelio.standardmall.ui.order.bean.OrderEvaluateGoodsBean
import com.lanlelio.standardmall.ui.order.bean.OrderEvaluateGoodsList
import com.lanlelio.standardmall.ui.order.bean.PickupCodeBean
import com.lanlelio.standardmall.ui.order.bean.TransactionPhotoBean
import com.lanlelio.standardmall.ui.order.bean.TransactionPhotoDetailsBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import java.io.File

/**
 * Built on the first read and guarded by a lock, so concurrent first reads still create a single
 * client; takeOverOrderRequest and uploadImgRequest both send through this instance.
 */
val orderApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(OrderApiService::class.java, "https://api.example")
}
/**
 * The val above already compiles to a JVM getter named getOrderApiService, so this function needs
 * another JVM name to avoid a signature clash; from Kotlin both return the same lazy instance.
 */
@JvmName("getOrderApiServiceFn") fun getOrderApiService() = orderApiService


val orderListTopMenus:MutableList<OrderListTopMenuBean?> = mutableListOf()

class RequestOrderViewModel : BaseViewModel() {


    /**
     * 订单列表
     */
    fun getOrderList(
        currentPage: Int,
        keyword: String,
        orderType: Int,
        success: (OrderBean) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        // Pattern for the callback methods below: the block calls the endpoint function with the
        // method's arguments in order, and success gets whatever value request extracts from it.
        // The last two arguments are identical in every callback call in this class.
        request(
            { requestOrderList(currentPage, keyword, orderType) },
            { success(it) },
            { error(it) },
            false,
            ""
        )
    }

    /**
     * 订单详情
     */
    fun getOrderDetails(
        orderNo: String,
        success: (OrderDetailsBean) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        request(
            { requestOrderDetails(orderNo) },
            { success(it) },
            { error(it) },
            false,
            ""
        )
    }


    /**
     * 取消订单
     */
    fun cancelOrder(
        orderNo: String,
        success: (Any?) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        // No result type is declared for this call, so success receives Any?.
        request(
            { cancelOrderRequest(orderNo) },
            { success(it) },
            { error(it) },
            false,
            ""
        )
    }


    /**
     * 领取订单
     */
    fun takeOverOrder(
        orderNo: String,
        success: (Any?) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        // takeOverOrderRequest wraps orderNo in a BaseRequestModel whose data map holds the single
        // key orderNo before posting it.
        request(
            { takeOverOrderRequest(orderNo) },
            { success(it) },
            { error(it) },
            false,
            ""
        )
    }


    /**
     * 交易截图
     */
    fun getTransactionPhoto(
        orderNo: String,
        success: (TransactionPhotoBean) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        request(
            { transactionPhotoRequest(orderNo) },
            { success(it) },
            { error(it) },
            false,
            ""
        )
    }

    /**
     * 交易截图详情
     */
    fun getTransactionPhotoDetail(
        orderDetailNo: String,
        success: (TransactionPhotoDetailsBean) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        // Keyed by orderDetailNo, a different identifier from the orderNo used by
        // getTransactionPhoto.
        request(
            { transactionPhotoDetailRequest(orderDetailNo) },
            { success(it) },
            { error(it) },
            false,
            ""
        )
    }

    /**
     * 获取订单里面 发运物流列表
     */
    fun getLookLogisticsList(
        orderNo: String,
        success: (LookLogisticsListBean) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        request(
            { requestLookLogisticsList(orderNo) },
            { success(it) },
            { error(it) },
            false,
            ""
        )
    }

    /**
     * 获取订单里面物流详情
     */
    fun getLookLogisticsDetails(
        orderNo: String,
        expressNo: String,
        success: (LookLogisticsDetailsBean) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        // Needs both the order number and an express number; the refund variant below takes
        // refundNo in place of orderNo and yields the same LookLogisticsDetailsBean type.
        request(
            { requestLookLogisticsDetails(orderNo, expressNo) },
            { success(it) },
            { error(it) },
            false,
            ""
        )
    }

    /**
     * 获取退款物流详情
     */
    fun getRefundLookLogisticsDetails(
        refundNo: String,
        expressNo: String,
        success: (LookLogisticsDetailsBean) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        request(
            { requestRefundLookLogisticsDetails(refundNo, expressNo) },
            { success(it) },
            { error(it) },
            false,
            ""
        )
    }


    /**
     * 获取商品状态内容
     */
    fun getGoodsState(
        success: (AfterSalesDialog) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        // Takes no input, so repeated calls send identical requests.
        request(
            { getGoodsStateRequest() },
            { success(it) },
            { error(it) },
            false,
            ""
        )
    }

    /**
     * 获取退款原因
     */
    fun getRefundReason(
        shippingMethod: Int,
        shippingType: Int,
        orderNo: String,
        goodsInfoId: String,
        success: (AfterSalesDialog2) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        // The four values are forwarded positionally; shippingMethod and shippingType are both
        // Int, so swapping them would still compile but send the wrong values.
        request(
            { requestRefundReason(shippingMethod, shippingType, orderNo, goodsInfoId) },
            { success(it) },
            { error(it) },
            false,
            ""
        )
    }

    /**
     * 申请售后
     */
    fun getApplyForAfterSales(
        orderNo: String,
        goodsInfoId: String,
        success: (ApplyForAfterSalesBean) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        // Here a request object is built from orderNo and goodsInfoId and then invoked inside the
        // block, so both construction and call happen each time the block runs.
        request(
            { ApplyForAfterSalesRequest(orderNo, goodsInfoId)() },
            { success(it) },
            { error(it) },
            false,
            ""
        )
    }


    /**
     * 获取售后列表
     */
    fun getAfterSalesOrderList(
        currentPage: Int,
        keyword: String,
        type: Int,
        success: (AfterSalesOrderBean) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        // Overload chosen by parameter list: this one takes page, keyword and type, while the one
        // below takes only an order number.
        request(
            { getAfterSalesOrderListRequest(currentPage, keyword, type) },
            { success(it) },
            { error(it) },
            false,
            ""
        )
    }

    /**
     * 获取售后列表
     */
    fun getAfterSalesOrderList(
        orderNo: String,
        success: (AfterSalesOrderBean) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        // Invokes a request object built from orderNo, as getApplyForAfterSales does, and returns
        // the same AfterSalesOrderBean type as the paged overload.
        request(
            { AfterSalesOrderListRequest(orderNo)() },
            { success(it) },
            { error(it) },
            false,
            ""
        )
    }

    /**
     * 获取售后详情
     */
    fun getAfterSalesOrderDetails(
        afterSaleOrderNo: String,
        success: (AfterSalesOrderDetailsBean) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        request(
            { getAfterSalesOrderDetailsRequest(afterSaleOrderNo) },
            { success(it) },
            { error(it) },
            false,
            ""
        )
    }

    /**
     * 删除订单
     */
    fun deleteOrder(
        orderNo: String,
        success: (Any?) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        request(
            { deleteOrderRequest(orderNo) },
            { success(it) },
            { error(it) },
            false,
            ""
        )
    }

    /**
     * 取消退款
     */
    fun refundOrderCancelRefund(
        afterSaleOrderNo: String,
        success: (Any?) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        // Cancel and delete for after-sale orders are keyed by afterSaleOrderNo, not orderNo.
        request(
            { refundOrderCancelRefundRequest(afterSaleOrderNo) },
            { success(it) },
            { error(it) },
            false,
            ""
        )
    }


    /**
     * 删除售后订单
     */
    fun refundOrderDelAfterOrder(
        afterSaleOrderNo: String,
        success: (Any?) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        request(
            { refundOrderDelAfterOrderRequest(afterSaleOrderNo) },
            { success(it) },
            { error(it) },
            false,
            ""
        )
    }


    /**
     * 申请售后页面信息
     */
    fun applyRefundPageInfo(
        shippingType: Int,
        shippingNum: Int,
        goodsInfoId: String,
        orderNo: String,
        success: (ApplyRefundPageInfoBean) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        // Forwards shippingType, shippingNum, goodsInfoId and orderNo in that order, the same
        // order countBeExpectedTo uses before its extra refundPrice.
        request(
            { applyRefundPageInfoRequest(shippingType, shippingNum, goodsInfoId, orderNo) },
            { success(it) },
            { error(it) },
            false,
            ""
        )
    }

    /**
     * 支付订单
     */
    fun payOrder(
        orderNo: String,
        success: (PayWayInfo) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        request(
            { payOrderRequest(orderNo) },
            { success(it) },
            { error(it) },
            false,
            ""
        )
    }

    /**
     * 上传图片
     */
    fun uploadImg(
        imgFiles: List<File?>,
        success: (List<String>) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        // The list may hold null entries and is passed on unchanged; uploadImgRequest packs it as
        // multipart parts named files, and success gets the returned list of strings.
        request(
            { uploadImgRequest(imgFiles) },
            { success(it) },
            { error(it) },
            false,
            ""
        )
    }

    /**
     * 申请退款
     */
    fun applyRefund(
        orderNo: String,
        shippingType: Int,
        shippingNum: Int,
        goodsInfoId: String,
        refundAmount: String,
        refundPoints: Int,
        goodsState: Int,
        refundReason: String,
        refundReasonId: String,
        returnMethod: String,
        refundWay: Int,
        note: String,
        files: List<String>,
        refundCard: List<String>,
        success: (String) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        // success receives a String result rather than a bean.
        request(
            {
                // All fourteen values go positionally. orderNo, goodsInfoId, refundAmount,
                // refundReason, refundReasonId, returnMethod and note are Strings, while
                // shippingType, shippingNum, refundPoints, goodsState and refundWay are Ints. The
                // order must therefore match applyRefundRequest exactly, or wrong fields are sent
                // with no compile error.
                applyRefundRequest(
                    orderNo,
                    shippingType,
                    shippingNum,
                    goodsInfoId,
                    refundAmount,
                    refundPoints,
                    goodsState,
                    refundReason,
                    refundReasonId,
                    returnMethod,
                    refundWay,
                    note,
                    files,
                    refundCard
                )
            },
            { success(it) },
            { error(it) },
            false,
            ""
        )
    }

    /**
     * 获取可评论的商品列表
     */
    fun getEvaluateGoodsList(
        orderNo: String,
        success: (OrderEvaluateGoodsBean) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        request(
            { EvaluateGoodsListRequest(orderNo)() },
            { success(it) },
            { error(it) },
            false,
            ""
        )
    }

    /**
     * 获取已评价的商品信息
     */
    fun goEvaluateInfo(
        orderNo: String,
        success: (OrderEvaluateGoodsBean) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        // Same argument and result type as getEvaluateGoodsList, but calls a plain request
        // function instead of an invoked object.
        request(
            { evaluateInfoRequest(orderNo) },
            { success(it) },
            { error(it) },
            false,
            ""
        )
    }

    /**
     * 评价订单
     */
    fun evaluateOrder(
        expressScore: Int,
        storeScore: Int,
        goodsList: List<OrderEvaluateGoodsList>,
        success: (Any?) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        // No order number is passed; the request carries only the two scores and the goodsList
        // entries.
        request(
            { evaluateOrderRequest(expressScore, storeScore, goodsList) },
            { success(it) },
            { error(it) },
            false,
            ""
        )
    }

    /**
     * 获取聊天记录
     */
    fun getConsultHistory(
        afterSaleOrderNo: String,
        success: (ConsultHistoryBean) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        // Same build-then-invoke request object pattern as getApplyForAfterSales, keyed by
        // afterSaleOrderNo.
        request(
            { ConsultHistoryRequest(afterSaleOrderNo)() },
            { success(it) },
            { error(it) },
            false,
            ""
        )
    }

    /**
     * 获取预计退款
     */
    fun countBeExpectedTo(
        shippingType: Int,
        shippingNum: Int,
        goodsInfoId: String,
        orderNo: String,
        refundPrice: String,
        success: (CountBeExpectedToBean) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        // refundPrice is forwarded as text; nothing here parses or checks the amount.
        request(
            { countBeExpectedToRequest(shippingType, shippingNum, goodsInfoId, orderNo, refundPrice) },
            { success(it) },
            { error(it) },
            false,
            ""
        )
    }


    // Passed to request as the target for ResultState values of the share-command call.
    private var _inviteFriendsInfo: MutableLiveData<ResultState<GoodsShareInfoBean>> =
        MutableLiveData()
    // Exposes the very same MutableLiveData object, captured once at construction; if the private
    // var were reassigned, this property would keep pointing at the old instance.
    val inviteFriendsInfo: MutableLiveData<ResultState<GoodsShareInfoBean>> =
        _inviteFriendsInfo

    /**
     * 获取分享口令
     */
    fun getShareFriendCommand(groupNo: String) {
        // Uses the LiveData form of request: there are no callbacks, the outcome lands in
        // _inviteFriendsInfo for observers of inviteFriendsInfo, and the trailing Boolean is true,
        // unlike the false passed by the callback methods.
        request({ shareFriendCommandRequest(groupNo) }, _inviteFriendsInfo, true)
    }

    /**
     * 填写物流信息
     */
    fun fillLogistics(
        afterSaleOrderNo: String,
        expressNo: String,
        expressCompany: String,
        success: (Any?) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        // Three Strings go positionally to fillLogisticsRequest; swapping expressNo and
        // expressCompany would still compile.
        request(
            { fillLogisticsRequest(afterSaleOrderNo, expressNo, expressCompany) },
            { success(it) },
            { error(it) },
            false,
            ""
        )
    }

    /**
     * 获取拼团详情
     */
    fun getGroupBuyDetail(
        groupNo: String,
        success: (GroupBuyDetailBean) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        request(
            { groupBuyDetailRequest(groupNo) },
            { success(it) },
            { error(it) },
            false,
            ""
        )
    }

    /**
     * 延长收货
     */
    fun postponeOrder(
        orderNo: String,
        success: () -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        // The response value is discarded; success takes no arguments, so callers learn only that
        // the call succeeded.
        request(
            { postponeOrderRequest(orderNo) },
            { success() },
            { error(it) },
            false,
            ""
        )
    }


    /**
     * 判断是否可以申请退款
     */
    fun checkCanRefund(
        orderNo: String,
        goodsInfoId: String,
        success: (String) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        // The answer reaches success as a plain String for the caller to interpret, as in the two
        // card methods below.
        request(
            { checkCanRefundRequest(orderNo, goodsInfoId) },
            { success(it) },
            { error(it) },
            false,
            ""
        )
    }

    /**
     * 判断权益卡是否已绑定
     */
    fun checkBindCardState(
        orderNo: String,
        success: (String) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        request(
            { checkBindCardStateRequest(orderNo) },
            { success(it) },
            { error(it) },
            false,
            ""
        )
    }


    /**
     * 一键绑定权益卡
     */
    fun oneKeyBindCard(
        orderNo: String,
        success: (String) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        request(
            { oneKeyBindCardRequest(orderNo) },
            { success(it) },
            { error(it) },
            false,
            ""
        )
    }

    /**
     * 订单核验列表
     */
    fun getGiftCardList(
        orderNo: String? = "",
        code: String? = "",
        success: (MutableList<GetGiftCardBean>) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        // Both filters are nullable and default to an empty string. toMutableList copies the
        // result into a new list, so the caller can edit it without touching the value request
        // delivered.
        request(
            { getGiftCardListRequest(orderNo, code) },
            { success(it.toMutableList()) },
            { error(it) },
            false,
            ""
        )
    }


    /**
     * 物流公司
     */
    fun getExpressList(
        success: (MutableList<ChooseLogisticsCompanyBean>) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        // Same copy into a new mutable list as getGiftCardList, with no request arguments.
        request(
            { getExpressListRequest() },
            { success(it.toMutableList()) },
            { error(it) },
            false,
            ""
        )
    }

    /**
     * 获取自提码
     */
    fun getPickupCode(
        orderNo: String,
        success: (PickupCodeBean) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        request(
            { requestPickupCode(orderNo) },
            { success(it) },
            { error(it) },
            false,
            ""
        )
    }

    /**
     * 确认收货
     */
    fun confirmDeliveryGoods(
        orderNo: String,
        success: (Any?) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        request(
            { confirmDeliveryGoodsRequest(orderNo) },
            { success(it) },
            { error(it) },
            false,
            ""
        )
    }

    /**
     * 获取订单列表顶部按钮
     */
    fun getOrderListTopMenu(
        success: (MutableList<OrderListTopMenuBean>) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        // Success goes through the orderListTopMenuSuccess wrapper rather than a plain lambda. If
        // the wrapper passes null, the !! throws NullPointerException and success is never called;
        // a non-null result is copied into a new mutable list.
        request(
            { requestOrderListTopMenu() },
            orderListTopMenuSuccess { success(it!!.toMutableList()) },
            { error(it) },
            false,
            ""
        )
    }


}
