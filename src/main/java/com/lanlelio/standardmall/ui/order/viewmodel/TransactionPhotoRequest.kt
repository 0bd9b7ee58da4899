/*
 * Wraps the order number as the only orderNo entry of a request's data map and suspends on
 * transactionPhoto, returning that response unchanged.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.order.bean.TransactionPhotoBean
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 交易内容上传
 * */
suspend fun transactionPhotoRequest(orderNo: String): BaseResponse<TransactionPhotoBean> {
    val model = BaseRequestModel().apply {
        data = hashMapOf<String, String>().also {
            it["orderNo"] = orderNo
        }
    }
    return orderApiService.transactionPhoto(model)
}
