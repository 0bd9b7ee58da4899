/*
 * Opens the evaluation screen for the current order and passes the goods list serialized to JSON.
 */
package com.lanlelio.standardmall.ui.order.activity

import com.lanlelio.standardmall.ui.order.bean.OrderEvaluateGoodsBean
import com.lanlelio.standardmall.util.GsonUtils

class EvaluateGoodsAction(private val orderDetailsActivity: OrderDetailsActivity) : (OrderEvaluateGoodsBean?) -> Unit {
    override fun invoke(p1: OrderEvaluateGoodsBean?) {
        // A null bean opens nothing.
        p1?.let {
            val activity = orderDetailsActivity
            val companion = OrderEvaluateActivity.Companion
            val orderNo = activity.orderNo
            // The goods list is passed as one JSON string rather than as objects.
            companion.launch(orderNo, GsonUtils.toJson(p1.goodsList))
        }
    }
}
