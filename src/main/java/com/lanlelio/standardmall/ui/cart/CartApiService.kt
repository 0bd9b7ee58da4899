/*
 * Declares the Retrofit endpoints behind the cart and checkout screens. Each method is a suspend
 * POST that sends a BaseRequestModel as the request body. Each reply comes back wrapped in
 * ApiResponse with the typed payload. The calls cover reading and editing the cart, confirming an
 * order, listing coupons, deductions and delivery options, saving orders and running payments.
 */
package com.lanlelio.standardmall.ui.cart

import com.zenderex.arch.net.ApiResponse
import com.lanlelio.standardmall.bean.DeliveryType
import com.lanlelio.standardmall.bean.InvoiceResultData
import com.lanlelio.standardmall.bean.OperatingResult
import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.model.response.BaseResponse
import com.lanlelio.standardmall.pay.PayInfo
import com.lanlelio.standardmall.pay.PayWayInfo

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 购物车相关网络服务
 */
interface CartApiService {

    /**
     * Every path begins with a slash, so Retrofit resolves it against the host of the base URL and
     * drops any path segment the base URL has.
     */
    @POST("/std-app/cart/cartInfo")
    suspend fun getShoppingCartList(@Body body : BaseRequestModel) : ApiResponse<CartInfoBean>

    /**
     * The totals for the selected goods come back as strings in CalculationCart, so callers format
     * or parse them themselves.
     */
    @POST("/std-app/cart/selectGoodsData")
    suspend fun calculationCart(@Body body : BaseRequestModel) : ApiResponse<CalculationCart>

    /**
     * The payload is typed Any, so callers can rely only on the wrapper's status.
     */
    @POST("/std-app/cart/addCart")
    suspend fun addCart(@Body body : BaseRequestModel ) : ApiResponse<Any>

    @POST("/std-app/cart/updateSpec")
    suspend fun updateSpec(@Body body : BaseRequestModel ) : ApiResponse<Any>

    /**
     * Quantity, deletion and clearing of invalid items return a plain BaseResponse rather than
     * refreshed cart data.
     */
    @POST("/std-app/cart/updateNum")
    suspend fun setNumberOfProducts(@Body body : BaseRequestModel ) : ApiResponse<BaseResponse>

    @POST("/std-app/cart/delCart")
    suspend fun deleteProduct(@Body body : BaseRequestModel ) : ApiResponse<BaseResponse>

    @POST("/std-app/cart/clearInvalid")
    suspend fun cleanInvalidCart(@Body body : BaseRequestModel ) : ApiResponse<BaseResponse>

    /**
     * The returned ConfirmOrderResult feeds the confirmation screen before any save call.
     */
    @POST("/std-app/order/orderConfirm")
    suspend fun cartConfirmOrder(@Body body : BaseRequestModel ) : ApiResponse<ConfirmOrderResult>

    @POST("/std-app/coupon/orderConfirmCouponList")
    suspend fun orderConfirmCouponList(@Body body : BaseRequestModel) : ApiResponse<StoreCoupon>

    @POST("/std-app/coupon/orderConfirmDeductionList")
    suspend fun orderConfirmDeductionList(@Body body : BaseRequestModel) : ApiResponse<List<StoreMaxOut>>

    @POST("/std-app/invoice/integralConfirm")
    suspend fun integralConfirm(@Body body : BaseRequestModel) : ApiResponse<InvoiceResultData>

    @POST("/std-app/cart/deliverWaySelect")
    suspend fun deliverWaySelect(@Body body : BaseRequestModel) : ApiResponse<List<DeliveryType>>

    /**
     * These three save variants share one result type, PayWayInfo, so they share the payment flow
     * that follows.
     */
    @POST("/std-app/order/saveOrder")
    suspend fun saveOrder(@Body body : BaseRequestModel) : ApiResponse<PayWayInfo>

    @POST("/std-app/order/saveOrderSpikeActivity")
    suspend fun saveOrderSpikeActivity(@Body body : BaseRequestModel) : ApiResponse<PayWayInfo>

    @POST("/std-app/order/saveOrderSpellActivity")
    suspend fun saveOrderSpellActivity(@Body body : BaseRequestModel) : ApiResponse<PayWayInfo>

    /**
     * The balance, state-query and SMS calls all report an OperatingResult.
     */
    @POST("/std-app/order/balancePay")
    suspend fun balancePay(@Body body : BaseRequestModel) : ApiResponse<OperatingResult>

    @POST("/std-app/order/getPayState")
    suspend fun getPayState(@Body body : BaseRequestModel) : ApiResponse<OperatingResult>

    @POST("/std-app/order/smsPay")
    suspend fun smsPay(@Body body : BaseRequestModel) : ApiResponse<OperatingResult>

    @POST("/std-app/order/getPay")
    suspend fun getPay(@Body body : BaseRequestModel) : ApiResponse<PayInfo>

    @POST("/std-app//order/getAllInPay")
    suspend fun getAllInPay(@Body body : BaseRequestModel) : ApiResponse<PayInfo>

    @POST("/std-app/goodsCollect/collectAndDelCart")
    suspend fun collectAndDelCart(@Body body : BaseRequestModel) : ApiResponse<Any>
}
