package com.lanlelio.standardmall.ui.order

import com.zenderex.arch.net.ApiResponse
import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.pay.PayWayInfo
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
import com.lanlelio.standardmall.ui.order.bean.OrderListTopMenuBean
import com.lanlelio.standardmall.ui.order.bean.PickupCodeBean
import com.lanlelio.standardmall.ui.order.bean.TransactionPhotoBean
import com.lanlelio.standardmall.ui.order.bean.TransactionPhotoDetailsBean

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * 订单部分
 */
interface OrderApiService {

    /**
     * 计算预计退款金额
     */
    @POST(OrderApiPath.ORDER_APPLY_REFUND_COUNT)
    suspend fun countBeExpectedTo(
        @Body
        body: BaseRequestModel
    ): ApiResponse<CountBeExpectedToBean>

    /**
     * 获取售后申请页数据
     */
    @POST(OrderApiPath.ORDER_REFUND_APPLY_REFUND_PAGE)
    suspend fun applyRefundPageInfo(
        @Body
        body: BaseRequestModel
    ): ApiResponse<ApplyRefundPageInfoBean>

    /**
     * 提交售后申请
     */
    @POST(OrderApiPath.ORDER_APPLY_REFUND)
    suspend fun applyRefund(
        @Body
        body: BaseRequestModel
    ): ApiResponse<String>

    /**
     * 订单详情
     */
    @POST(OrderApiPath.ORDER_DETAILS)
    suspend fun getOrderDetails(
        @Body
        body: BaseRequestModel
    ): ApiResponse<OrderDetailsBean>

    /**
     * 售后订单详情
     */
    @POST(OrderApiPath.ORDER_REFUND_DETAILS)
    suspend fun getAfterSalesOrderDetails(
        @Body
        body: BaseRequestModel
    ): ApiResponse<AfterSalesOrderDetailsBean>
    /**
     * 订单支付接口
     */
    @POST(OrderApiPath.PAY_ORDER)
    suspend fun payOrder(
        @Body
        body: BaseRequestModel
    ): ApiResponse<PayWayInfo>

    /**
     * 分享链接--提货码
     */
    @POST(OrderApiPath.ORDER_VIEW_PICKUP_CODE)
    suspend fun getPickupCode(
        @Body
        body: BaseRequestModel
    ): ApiResponse<PickupCodeBean>

    /**
     * 取消订单
     */
    @POST(OrderApiPath.ORDER_CANCEL)
    suspend fun cancelOrder(
        @Body
        body: BaseRequestModel
    ): ApiResponse<Any>

    /**
     * 确认收货
     */
    @POST(OrderApiPath.ORDER_CONFIRM_RECEIPT_GOODS)
    suspend fun takeOverOrder(
        @Body  body: BaseRequestModel
    ): ApiResponse<Any>

    /**
     * 推迟收货
     */
    @POST(OrderApiPath.POST_PONE_ORDER)
    suspend fun postponeOrder(
        @Body
        body: BaseRequestModel
    ): ApiResponse<Any>

    /**
     * 查买家看交易快照
     */
    @POST(OrderApiPath.ORDER_SNAPSHOT_LIST)
    suspend fun transactionPhoto(
        @Body  body: BaseRequestModel
    ): ApiResponse<TransactionPhotoBean>

    /**
     * 交易快照详情
     */
    @POST(OrderApiPath.ORDER_GET_SNAPSHOT)
    suspend fun transactionPhotoDetail(
        @Body  body: BaseRequestModel
    ): ApiResponse<TransactionPhotoDetailsBean>

    /**
     * 订单管理==>查询物流
     */
    @POST(OrderApiPath.ORDER_EXPRESS_NO)
    suspend fun getLookLogisticsList(
        @Body  body: BaseRequestModel
    ): ApiResponse<LookLogisticsListBean>

    /**
     * 订单管理==>查询物流详情
     */
    @POST(OrderApiPath.ORDER_EXPRESS_POLL_QUERY)
    suspend fun getLookLogisticsDetails(
        @Body  body: BaseRequestModel
    ): ApiResponse<LookLogisticsDetailsBean>

    /**
     * 订单管理==>查询售后物流详情
     */
    @POST(OrderApiPath.ORDER_EXPRESS_REFUND_POLL_QUERY)
    suspend fun getRefundLookLogisticsDetails(
        @Body  body: BaseRequestModel
    ): ApiResponse<LookLogisticsDetailsBean>
    /**
     * 订单管理==>删除订单
     */
    @POST(OrderApiPath.ORDER_DELETE)
    suspend fun deleteOrder(
        @Body  body: BaseRequestModel
    ): ApiResponse<Any>
    /**
     * 订单管理==>删除售后订单
     */
    @POST(OrderApiPath.ORDER_REFUND_DELETE)
    suspend fun refundOrderDelAfterOrder(
        @Body  body: BaseRequestModel
    ): ApiResponse<Any>
    /**
     * 订单管理==>评价我的订单
     */
    @POST(OrderApiPath.ORDER_SET_EVALUATE)
    suspend fun evaluateOrder(
        @Body  body: BaseRequestModel
    ): ApiResponse<Any>
    /**
     * 订单管理==>取消售后订单
     */
    @POST(OrderApiPath.ORDER_REFUND_CANCEL)
    suspend fun refundOrderCancelRefund(
        @Body  body: BaseRequestModel
    ): ApiResponse<Any>
    /**
     * 订单管理==>售后根据订单编号获取退提货码卡可退外卖券或现金券
     */
    @POST(OrderApiPath.REFUND_ORDER_GET_CARD_LIST)
    suspend fun getGiftCardList(
        @Body  body: BaseRequestModel
    ): ApiResponse<List<GetGiftCardBean>>
    /**
     * 订单管理==>售后礼品卡校验
     */
    @POST(OrderApiPath.REFUND_ORDER_GIFT_CARD_CHECK)
    suspend fun checkCanRefund(
        @Body  body: BaseRequestModel
    ): ApiResponse<String>
    /**
     * 订单管理==>查询商家收货状态
     */
    @POST(OrderApiPath.ORDER_REFUND_GOODS_STATUS)
    suspend fun getGoodsState(
        @Body  body: BaseRequestModel
    ): ApiResponse<AfterSalesDialog>
    /**
     * 订单管理==>查询商家退款理由
     */
    @POST(OrderApiPath.ORDER_REFUND_REASON)
    suspend fun getRefundReason(
        @Body  body: BaseRequestModel
    ): ApiResponse<AfterSalesDialog2>
    /**
     * 订单管理==>填写物流信息
     */
    @POST(OrderApiPath.FILL_LOGISTICS)
    suspend fun fillLogistics(
        @Body  body: BaseRequestModel
    ): ApiResponse<Any>
    /**
     * 订单管理==>售后咨询历史
     */
    @POST(OrderApiPath.CONSULT_HISTORY_LIST)
    suspend fun getConsultHistory(
        @Body  body: BaseRequestModel
    ): ApiResponse<ConsultHistoryBean>
    /**    *订单管理==>订单总览状态
     */
    @POST(OrderApiPath.ORDER_LIST_TOP_MENU)
    suspend fun getOrderListTopMenu(
        @Body  body: BaseRequestModel
    ): ApiResponse<List<OrderListTopMenuBean>>

    /**
     * 订单管理==>订单列表
     */
    @POST(OrderApiPath.ORDER_LIST)
    suspend fun getOrderList(
        @Body  body: BaseRequestModel
    ): ApiResponse<OrderBean>
    /**
     * 订单管理==>售后订单列表
     */
    @POST(OrderApiPath.ORDER_REFUND_LIST)
    suspend fun getAfterSalesOrderList(
        @Body  body: BaseRequestModel
    ): ApiResponse<AfterSalesOrderBean>
    /**
     * 订单管理==>售后申请页信息
     */
    @POST(OrderApiPath.ORDER_APPLY_REFUND_PAGE_INFO)
    suspend fun getApplyForAfterSales(
        @Body  body: BaseRequestModel
    ): ApiResponse<ApplyForAfterSalesBean>
    /**
     * 订单管理==>获取物流信息列表
     */
    @POST(OrderApiPath.EXPRESS_LIST)
    suspend fun getExpressList(
        @Body  body: BaseRequestModel
    ): ApiResponse<List<ChooseLogisticsCompanyBean>>
    /**
     * 订单管理==>确认全额发货接口
     */
    @POST(OrderApiPath.ORDER_CONFIRM_DELIVERY_GOODS)
    suspend fun confirmDeliveryGoods(
        @Body  body: BaseRequestModel
    ): ApiResponse<Any>
    /**
     * 订单管理==>一键绑卡接口
     */
    @POST(OrderApiPath.BIND_CARD)
    suspend fun oneKeyBindCard(
        @Body  body: BaseRequestModel
    ): ApiResponse<String>
    /**
     * 订单管理==>查询是否绑过卡
     */
    @POST(OrderApiPath.GET_BIND_CARD_STATUS)
    suspend fun checkBindCardState(
        @Body  body: BaseRequestModel
    ): ApiResponse<String>

    /**
     * 拼团购买==>查询拼团详情接口
     */
    @POST(OrderApiPath.GROUP_BUY_DETAIL)
    suspend fun groupBuyDetail(
        @Body  body: BaseRequestModel
    ): ApiResponse<GroupBuyDetailBean>

    /**
     * 待评价商品列表
     */
    @POST(OrderApiPath.EVALUATE_GOODS_LIST)
    suspend fun getEvaluateGoodsList(
        @Body  body: BaseRequestModel
    ): ApiResponse<OrderEvaluateGoodsBean>

    /**
     * 去评价信息
     */
    @POST(OrderApiPath.EVALUATE_GO_EVALUATE_INFO)
    suspend fun goEvaluateInfo(
        @Body  body: BaseRequestModel
    ): ApiResponse<OrderEvaluateGoodsBean>

    /**
     * 上传图片
     */
    @Multipart
    @POST(OrderApiPath.UP_LOAD_IMG)
    suspend fun uploadImg(@Part images: List<MultipartBody.Part>): ApiResponse<List<String>>

}
