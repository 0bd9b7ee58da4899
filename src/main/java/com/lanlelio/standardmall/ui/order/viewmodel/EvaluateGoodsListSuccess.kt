/*
 * Wraps a success handler so that invoking this object forwards the possibly null
 * OrderEvaluateGoodsBean to it unchanged.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.ui.order.bean.OrderEvaluateGoodsBean

// 成功回调
class EvaluateGoodsListSuccess(private val success: (OrderEvaluateGoodsBean?) -> Unit) :
    (OrderEvaluateGoodsBean?) -> Unit {
    override fun invoke(bean: OrderEvaluateGoodsBean?) {
        success(bean)
    }
}
