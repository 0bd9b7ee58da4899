/*
 * Sets TransactionPhotoDetailsActivity.orderDetailNo from its launch extra when ARouter injects
 * it.
 */
package com.lanlelio.standardmall.ui.order.activity

import com.alibaba.android.arouter.facade.template.ISyringe

class `TransactionPhotoDetailsActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any) {
        // Any other target type throws ClassCastException.
        val target = `object` as TransactionPhotoDetailsActivity
        // A missing "orderDetailNo" keeps the field's current value.
        target.orderDetailNo = target.intent.extras?.getString("orderDetailNo", target.orderDetailNo) ?: target.orderDetailNo
    }
}
