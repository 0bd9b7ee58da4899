/*
 * Sends a cancel-refund request for one after-sale order and returns the untyped response.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun refundOrderCancelRefundRequest(afterSaleOrderNo: String): BaseResponse<Any> {
    val params = BaseRequestModel().apply {
        // This request is keyed by the after-sale order number, not the regular order number.
        data = hashMapOf<String, Any>(
                "afterSaleOrderNo" to afterSaleOrderNo
        )
    }
    return orderApiService.refundOrderCancelRefund(params)
}
