/*
 * Wraps a success callback for refund page data; invoking it hands the ApplyRefundPageInfoBean
 * unchanged to the wrapped lambda.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.ui.order.bean.ApplyRefundPageInfoBean

/**
 * Project: StandardMall
 * Desc:申请售后页面数据成功回调处理
 */
class ApplyRefundPageInfoSuccessHandler(private val success: (ApplyRefundPageInfoBean) -> Unit) :
    (ApplyRefundPageInfoBean) -> Unit {

    override fun invoke(response: ApplyRefundPageInfoBean) {
        success.invoke(response)
    }
}
