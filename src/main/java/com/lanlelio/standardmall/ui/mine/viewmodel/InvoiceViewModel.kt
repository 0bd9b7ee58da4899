/*
 * Wraps the invoice and points-order endpoints for the UI. Each method builds a BaseRequestModel,
 * passes a call on a shared service to the request extension, and forwards the result to the
 * caller's callbacks. The request payload is either a small parameter map set as data or a bean
 * given to the constructor. The invoice-title methods pass a caller-supplied error callback, which
 * does nothing by default. The points and order-invoice methods instead show the failure's
 * errorMsg in a short toast.
 */
package com.lanlelio.standardmall.ui.mine.viewmodel

import com.zenderex.arch.net.NetworkApi
import com.lanlelio.standardmall.ui.mine.service.InvoiceService
import com.blankj.utilcode.util.ToastUtils
import com.lanlelio.standardmall.bean.InvoiceDetails
import com.lanlelio.standardmall.bean.InvoiceResultData
import com.lanlelio.standardmall.ext.request
import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.cart.StoreInvoice
import com.lanlelio.standardmall.ui.cart.cartApiService
import com.lanlelio.standardmall.ui.mine.entity.InvoiceBean
import com.lanlelio.standardmall.ui.mine.entity.InvoiceTitleBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

/**
 * Built on first access and then reused by every InvoiceViewModel, so all calls share one client
 * bound to this base URL.
 */
val invoiceService: InvoiceService by lazy {
    NetworkApi.INSTANCE.getApi(InvoiceService::class.java, "https://mall-api.example")
}

class InvoiceViewModel : BaseViewModel() {

    /**
     * 获取发票列表
     */
    fun getInvoiceList(
        currentPage: Int,
        pageSize: Int,
        type: Int,
        success: (bean: InvoiceBean) -> Unit,
        error: (e: AppException) -> Unit = { },
    ) {
        request(
            {
                val baseRequestModel = BaseRequestModel()
                // The map keys become the request fields as written: currentPage 2, pageSize 10,
                // type 1 gives data holding currPage=2, pageSize=10, type=1.
                val map = hashMapOf("currPage" to currentPage, "pageSize" to pageSize, "type" to type)
                baseRequestModel.data = map
                invoiceService.getInvoiceList(baseRequestModel)
            },
            { success(it) },
            { error(it) },
            false,
            ""
        )
    }

    /**
     * 获取发票抬头列表
     */
    fun getInvoiceTitleList(invoiceType: Int = -1,
        success: (head: List<InvoiceTitleBean>) -> Unit,
        error: (e: AppException) -> Unit = { },
    ) {
        request(
            {
                val baseRequestModel = BaseRequestModel()
                // When the caller omits invoiceType, the default -1 is still sent as a field
                // rather than being left out.
                val map = hashMapOf("invoiceType" to invoiceType)
                baseRequestModel.data = map
                invoiceService.getInvoiceTitleList(baseRequestModel)
            },
            { success(it) },
            { error(it) },
            true,
            ""
        )
    }

    /**
     * 添加发票抬头
     */
    fun addUserInvoice(
        data: InvoiceTitleBean,
        success: (fail: String) -> Unit,
        error: (e: AppException) -> Unit = { },
    ) {
        request(
            { invoiceService.addUserInvoice(BaseRequestModel(data)) },
            { success(it) },
            { error(it) },
            false,
            ""
        )
    }

    /**
     * 编辑发票抬头
     */
    fun updateUserInvoice(
        data: InvoiceTitleBean,
        success: (fail: String) -> Unit,
        error: (e: AppException) -> Unit = { },
    ) {
        request(
            { invoiceService.updateUserInvoice(BaseRequestModel(data)) },
            { success(it) },
            { error(it) },
            false,
            ""
        )
    }

    /**
     * 删除发票抬头
     */
    fun delUserInvoice(
        id: Int,
        success: (fail: String) -> Unit,
        error: (e: AppException) -> Unit = { },
    ) {
        request(
            {
                val baseRequestModel = BaseRequestModel()
                // Only the id is sent, so the title to delete is chosen solely by that number.
                val map = hashMapOf("id" to id)
                baseRequestModel.data = map
                invoiceService.delUserInvoice(baseRequestModel)
            },
            { success(it) },
            { error(it) },
            false,
            ""
        )
    }

    /**
     * 积分订单信息
     */
    fun integralInfo(orderNo: String, success:(bean:InvoiceDetails)->Unit, error: () -> Unit = {}) {
        // The order number is wrapped in a one-entry map. On failure, the message is shown as a
        // toast and neither callback runs.
        request(
            { invoiceService.integralInfo(BaseRequestModel(hashMapOf("orderNo" to orderNo))) },
            { success(it) },
            { ToastUtils.showShort(it.errorMsg) },
            true,
            ""
        )
    }

    fun integralConfirm(orderNo: String, callback: (InvoiceResultData) -> Unit) {
        // This goes through cartApiService rather than invoiceService. The callback runs only when
        // the response is non-null, so a null result ends silently.
        request(
            { cartApiService.integralConfirm(BaseRequestModel(hashMapOf("orderNo" to orderNo))) },
            { if (it != null) callback(it) },
            { ToastUtils.showShort(it.errorMsg) },
            true
        )
    }

    /**
     * 开具发票
     */
    fun addOrderInvoice(data: StoreInvoice, callback: () -> Unit) {
        // The response value is dropped, and callback is only a completion signal with no data.
        request({ invoiceService.addOrderInvoice(BaseRequestModel(data)) },
            { callback() },
            { ToastUtils.showShort(it.errorMsg) },
            true
        )
    }
}
