/*
 * Cart and checkout view model that turns screen actions into network calls through the shared
 * request helper. Each call wraps a suspend call to CartApiService or a helper such as
 * setNumberOfProductsRequest, and sends the outcome to lambdas, to handler objects, or to the
 * confirmOrderResult and payInfo LiveData that screens observe. The IpayModel overrides let
 * payment flows fetch pay info, query pay state and verify codes through this class. The API
 * service is a lazily built top-level value shared by every instance.
 */
package com.lanlelio.standardmall.ui.cart

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.lanlelio.standardmall.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanlelio.standardmall.bean.DeliveryType
import com.lanlelio.standardmall.bean.InvoiceResultData
import com.lanlelio.standardmall.bean.OperatingResult
import com.lanlelio.standardmall.event.ComponentBusEvent
import com.lanlelio.standardmall.ext.request
import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.model.response.BaseResponse
import com.lanlelio.standardmall.network.ResultState
import com.lanlelio.standardmall.pay.IpayModel
import com.lanlelio.standardmall.pay.PayInfo
import com.lanlelio.standardmall.pay.PayWayInfo
import com.zenderex.arch.net.NetworkApi
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class CartViewModel : BaseViewModel(), IpayModel {


    /**
     * Filled only by the one-argument confirmOrder, so observers see its loading, success and
     * error states.
     */
    var confirmOrderResult = MutableLiveData<ResultState<ConfirmOrderResult>>()

    fun setNumberOfProducts(count: Int, id: String,
                            addressId: String? = null,
                            goodsInfoId: String,
                            success: (BaseResponse) -> Unit,
                            error: (AppException) -> Unit = { }
    ) {
        request(
            { setNumberOfProductsRequest(count, id, addressId, goodsInfoId) }, { success(it) }, { error(it) }, true, "")
    }


    /**
     * The helper takes ids first, then addressId and deliveryId. addressId defaults to null while
     * the other two default to empty strings.
     */
    fun getShoppingCartList(addressId: String? = null,ids:String="",deliveryId: String?="", success: (CartInfoBean) -> Unit, error: (AppException) -> Unit = { }) {
        request({ getShoppingCartListRequest(ids, addressId, deliveryId) }, { success(it) }, { error(it) }, true, "")
    }


    fun deleteProduct(ids: String, success: (BaseResponse) -> Unit, error: (AppException) -> Unit = { }) {
        request(
            { deleteProductRequest(ids) }, { success(it) }, { error(it) }, true, "")
    }


    fun cleanInvalidCart(success: (BaseResponse) -> Unit, error: (AppException) -> Unit = { }) {
        request(
            { cleanInvalidCartRequest() }, { success(it) }, { error(it) }, true, "")
    }


    /**
     * The body is BaseRequestModel whose data is a map with the single key "ids". The ids string
     * is sent exactly as given.
     */
    fun calculationCart(ids: String, success: (CalculationCart) -> Unit, error: (AppException) -> Unit = { }) {
        request(
            { getCartApiService().calculationCart(BaseRequestModel<HashMap<String, String>>().apply {
                data = hashMapOf<String, String>().apply {
                    put("ids", ids)
                }
            }) }, { success(it) }, { error(it) }, true, "")
    }

    /**
     * 加入购物车
     */
    fun addGoods(confirmOrderInfoRequest: ConfirmOrderInfoRequest) {
        // Takes no callbacks. On success it shows a toast and posts a "shopping_cart_refresh"
        // ComponentBusEvent so bus listeners can reload the cart. On failure it toasts errorMsg.
        // Null fields are still put into the map, because it allows nullable values.
        request({
            getCartApiService().addCart(BaseRequestModel(HashMap<String, Any?>().apply {
                put("goodsInfoId", confirmOrderInfoRequest.goodInfoId)
                put("num", confirmOrderInfoRequest.num)
                put("distributionId", confirmOrderInfoRequest.distributionId)
                put("deliverId", confirmOrderInfoRequest.deliverWay)
            }));
        }, {
            ToastUtils.showShort("加入购物车成功")

            LiveEventBus.get(ComponentBusEvent::class.java)
                .post(ComponentBusEvent("shopping_cart_refresh", ""))

        }, { ToastUtils.showShort(it.errorMsg) }, true, "")
    }


    fun updateSpec(id: String, goodsInfoId: String,addressId: String?,deliverId: String?, success: () -> Unit, error: (AppException) -> Unit = { }) {
        request({
            // addressId is sent under "distributionId" and may be null. A null deliverId is
            // replaced by an empty string.
            getCartApiService().updateSpec(CommonRequestBody(mapOf("atomId" to id, "goodsInfoId" to goodsInfoId,"distributionId" to addressId,"deliverId" to (deliverId?:""))))
        }, { success() }, { error(it) }, true, "")
    }


    fun collectionProduct(id: String, success: () -> Unit, error: (AppException) -> Unit = { }) {
        request({
            collectionProductRequest(id)
        }, { success() }, { error(it) }, true, "")
    }

    /**
     * Filled by saveOrder with the pay-way result.
     */
    var payInfo = MutableLiveData<ResultState<PayWayInfo>>()


    /**
     * 普通商品下单
     */
    fun confirmOrder(confirmOrderInfoRequest: ConfirmOrderInfoRequest) {
        request({
            getCartApiService().cartConfirmOrder(BaseRequestModel<ConfirmOrderInfoRequest>().apply {
                data = GsonUtils.tomap(confirmOrderInfoRequest) //参数封装在data
            })
        }, confirmOrderResult, true)
    }


    /**
     * Unlike the overload above, this one hands the caller both the original request and the
     * result through ConfirmOrderResultHandler. Failures go to ConfirmOrderErrorToast instead of
     * LiveData.
     */
    fun confirmOrder(confirmOrderInfoRequest: ConfirmOrderInfoRequest, success: (ConfirmOrderInfoRequest, ConfirmOrderResult) -> Unit) {
        request({
            getCartApiService().cartConfirmOrder(BaseRequestModel<ConfirmOrderInfoRequest>().apply {
                data = GsonUtils.tomap(confirmOrderInfoRequest) //参数封装在data
            })
        }, ConfirmOrderResultHandler(success, confirmOrderInfoRequest), ConfirmOrderErrorToast, true)
    }


    fun saveOrder(confirmOrderInfoRequest: ConfirmOrderInfoRequest) {
        request({
            saveOrderRequest(confirmOrderInfoRequest)
        }, payInfo, true)
    }


    override fun getPayInfo(
        orderNo: String,
        channel: String,
        callback: (PayInfo) -> Unit,
        error: (AppException) -> Unit
    ) {
        request({
            getPayInfoRequest(orderNo, channel)
        }, {

            // Serialising the response and parsing it back converts whatever the service returned
            // into PayInfo. If the parse yields null, the caller's error lambda gets an
            // AppException with code -1 instead of the callback.
            val gson= Gson()
            val payInfo = gson.fromJson(gson.toJson(it), PayInfo::class.java)
            if (payInfo == null) {
                error.invoke(AppException(-1, "1111"))
            } else {
                callback.invoke(payInfo)
            }

        }, GetPayInfoFailure(error), isShowDialog = true)
    }

    override fun queryPayState(orderNo: String, channel: String, callback: (OperatingResult) -> Unit) {
        request({
            queryPayStateRequest(orderNo, channel)
        }, callback, QueryPayStateError, isShowDialog = true)
    }

    /**
     * Success always reports true. The same callback is handed to GetZeroPayCodeFailure so the
     * failure path can report through it too.
     */
    override fun getZeroPayCode(orderNo: String, type: String, callback: (Boolean) -> Unit) {
        request({
            getZeroPayCodeRequest(type)
        }, {
           callback.invoke(true)
        }, GetZeroPayCodeFailure(callback), isShowDialog = true)
    }

    /**
     * The request helper takes these arguments in a different order (orderNo, code, password,
     * type, isBlancePay). Keep that order if the signature changes.
     */
    override fun verifyCode(
        type: Int,
        code: String,
        password: String,
        orderNo: String,
        isBlancePay: Boolean,
        callback: (OperatingResult) -> Unit
    ) {
        request({
            verifyCodeRequest(orderNo, code, password, type, isBlancePay)
        }, callback, VerifyCodeError, isShowDialog = true)
    }


    fun integralConfirm(goodsIdList: List<String>, callback: (InvoiceResultData) -> Unit) {
        request({
            // The goods id list is sent as is under "purchaseTargetList" inside CommonRequestBody.
            getCartApiService().integralConfirm(CommonRequestBody(mapOf("purchaseTargetList" to goodsIdList)))
        }, callback, IntegralConfirmFailure(), isShowDialog = true)
    }

    fun deliverWaySelect(callback: (List<DeliveryType>) -> Unit) {
        request({
            deliverWaySelectRequest()
        }, callback, DeliverWaySelectFailure(), isShowDialog = true)
    }

    companion object {
        /**
         * A single value held on the companion, so every CartViewModel and any other caller share
         * it, and it outlives each instance.
         */
        var addressId: String? = null
    }
}

/**
 * SYNCHRONIZED lazy means concurrent first access still builds the service only once.
 */
val cartApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(CartApiService::class.java, "https://mall.example")
}
/**
 * The JvmName keeps this function from clashing on the JVM with the getter that the cartApiService
 * property already generates under the name getCartApiService.
 */
@JvmName("getCartApiServiceFn") fun getCartApiService() = cartApiService
