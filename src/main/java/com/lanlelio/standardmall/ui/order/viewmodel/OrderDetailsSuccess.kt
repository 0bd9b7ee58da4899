/*
 * Wraps a caller's success lambda as a function type, passing the possibly null details bean
 * through.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.ui.order.bean.OrderDetailsBean

class OrderDetailsSuccess(val success: (bean: OrderDetailsBean?) -> Unit):
    (OrderDetailsBean?) -> Unit {
    override fun invoke(bean: OrderDetailsBean?) {
        success(bean)
    }
}
