/*
 * Chooses which logistics screen to open for an order, based on how many parcels the fetched bean
 * lists.
 */
package com.lanlelio.standardmall.ui.order.activity

import com.lanlelio.standardmall.ui.order.bean.LookLogisticsListBean

class LogisticsInfoAction(private val orderNo: String) : (LookLogisticsListBean?) -> Unit {
    override fun invoke(bean: LookLogisticsListBean?) {
        // Nothing opens when no bean arrives.
        if (bean == null) {
            return
        }
        val orderNo = this.orderNo
        // Several parcels open the list; a single one opens its details directly
        when {
            bean.expressList.size > 1 -> LookLogisticsActivity.launch(orderNo)
            // Only the part of the title before the first colon is passed, so "X:Y" becomes "X". A
            // title without a colon is passed whole.
            bean.expressList.isNotEmpty() -> LookLogisticsDetailsActivity.launch(orderNo, bean.expressList.first().expressNo, bean.expressList.first().title.split(":")[0])
            else -> LookLogisticsDetailsActivity.launch(orderNo, "", "")
        }
    }
}
