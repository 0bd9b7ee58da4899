/*
 * Function object that passes each OrderEvaluateGoodsBean it receives to the wrapped success
 * callback, adding no processing of its own.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.ui.order.bean.OrderEvaluateGoodsBean

class EvaluateInfoSuccess(private val success: (OrderEvaluateGoodsBean) -> Unit) :
    (OrderEvaluateGoodsBean) -> Unit {
    override operator fun invoke(p1: OrderEvaluateGoodsBean) {
        success(p1)
    }
}
