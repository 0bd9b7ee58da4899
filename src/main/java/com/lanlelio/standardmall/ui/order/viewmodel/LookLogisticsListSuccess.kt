/*
 * Wraps a caller's success lambda as a function type, passing the possibly null list bean straight
 * through.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.ui.order.bean.LookLogisticsListBean

class LookLogisticsListSuccess(val success: (bean: LookLogisticsListBean?) -> Unit):
    (LookLogisticsListBean?) -> Unit {
    override fun invoke(bean: LookLogisticsListBean?) {
        success(bean)
    }
}
