/*
 * Copies the four launch extras into ApplyForRefundActivity's fields when ARouter injects the
 * activity. Each field keeps its current default when its extra is missing.
 */
package com.lanlelio.standardmall.ui.order.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the class name "<Activity>$$ARouter$$Autowired"
class `ApplyForRefundActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast assumes the injected object is ApplyForRefundActivity; any other type throws
        // ClassCastException.
        val substitute = `object` as ApplyForRefundActivity
        substitute.orderNo = if (substitute.intent.extras == null) substitute.orderNo else substitute.intent.extras!!.getString("orderNo", substitute.orderNo)
        substitute.goodsInfoId = if (substitute.intent.extras == null) substitute.goodsInfoId else substitute.intent.extras!!.getString("goodsInfoId", substitute.goodsInfoId)
        // Integer extras use the field's current value as the default, so a missing extra leaves
        // it unchanged.
        substitute.shippingType = substitute.intent.getIntExtra("shippingType", substitute.shippingType)
        substitute.shippingNum = substitute.intent.getIntExtra("shippingNum", substitute.shippingNum)
    }
}
