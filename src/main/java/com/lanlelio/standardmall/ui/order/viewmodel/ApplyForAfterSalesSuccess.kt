/*
 * Wraps a success handler so that invoking this object forwards the possibly null
 * ApplyForAfterSalesBean to it unchanged.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.ui.order.bean.ApplyForAfterSalesBean

// 成功回调
class ApplyForAfterSalesSuccess(private val success: (ApplyForAfterSalesBean?) -> Unit) :
    (ApplyForAfterSalesBean?) -> Unit {
    override fun invoke(bean: ApplyForAfterSalesBean?) {
        success(bean)
    }
}
