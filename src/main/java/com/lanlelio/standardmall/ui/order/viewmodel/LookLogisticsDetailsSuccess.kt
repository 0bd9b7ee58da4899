/*
 * Wraps a caller's success lambda as a function type, passing the possibly null details bean
 * straight through.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.ui.order.bean.LookLogisticsDetailsBean

class LookLogisticsDetailsSuccess(val success: (bean: LookLogisticsDetailsBean?) -> Unit):
    (LookLogisticsDetailsBean?) -> Unit {
    override fun invoke(bean: LookLogisticsDetailsBean?) {
        success(bean)
    }
}
