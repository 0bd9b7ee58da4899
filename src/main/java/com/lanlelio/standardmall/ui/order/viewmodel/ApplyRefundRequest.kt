/*
 * Submits a refund application by packing order, goods, amount, points, reason, note, file and
 * card fields into a request model. It then adds the fields that depend on shippingType and sends
 * the request, returning a String response.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * Project: StandardMall
 * Desc:提交售后服务
 */
suspend fun applyRefundRequest(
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
    refundCard: List<String>
): BaseResponse<String> {
    val model = BaseRequestModel()

    model.data =
        hashMapOf(
            "orderNo" to orderNo,
            "shippingType" to shippingType,
            "shippingNum" to shippingNum,
            "goodsInfoId" to goodsInfoId,
            "refundAmount" to refundAmount,
            "refundPoints" to refundPoints,
            "refundReason" to refundReason,
            "refundReasonId" to refundReasonId,
            "note" to note,
            "files" to files,
            "refundCard" to refundCard,
        ).also {
            // goodsState is sent only when shippingType is 1; for example, shippingType 2 leaves
            // it out even when a value is passed in.
            if (shippingType == 1) {
                it["goodsState"] = goodsState
            }
            // returnMethod and refundWay are sent only when shippingType is 2; for any other
            // value, including 1, both are left out.
            if (shippingType == 2) {
                it["returnMethod"] = returnMethod
                it["refundWay"] = refundWay
            }
        }

    return orderApiService.applyRefund(model)
}
