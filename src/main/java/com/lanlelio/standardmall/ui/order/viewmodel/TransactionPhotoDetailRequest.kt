/*
 * Suspends on the order service's transactionPhotoDetail call and returns its response as
 * received. The data map is keyed by orderDetailNo, unlike the sibling requests, which use
 * orderNo.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.order.bean.TransactionPhotoDetailsBean
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 交易内容详情
 * */
suspend fun transactionPhotoDetailRequest(orderDetailNo: String): BaseResponse<TransactionPhotoDetailsBean> {
    val model = BaseRequestModel().apply {
        data = hashMapOf<String, String>().also {
            it["orderDetailNo"] = orderDetailNo
        }
    }
    return orderApiService.transactionPhotoDetail(model)
}
