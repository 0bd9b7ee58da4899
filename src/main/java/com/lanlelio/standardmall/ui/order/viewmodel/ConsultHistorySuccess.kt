/*
 * Wraps a success handler so that invoking this object forwards the possibly null
 * ConsultHistoryBean to it unchanged.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.ui.order.bean.ConsultHistoryBean

// 成功回调
class ConsultHistorySuccess(private val success: (ConsultHistoryBean?) -> Unit) :
    (ConsultHistoryBean?) -> Unit {
    override fun invoke(bean: ConsultHistoryBean?) {
        success(bean)
    }
}
