/*
 * Wraps a caller's success lambda as a function type, passing the possibly null order bean
 * through.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.ui.order.bean.OrderBean

class OrderListSuccess(val success: (bean: OrderBean?) -> Unit):
    (OrderBean?) -> Unit {
    override fun invoke(bean: OrderBean?) {
        success(bean)
    }
}
