/*
 * Copies the "orderNo" extra from the launching intent into OrderDetailsActivity when ARouter
 * injects it.
 */
package com.lanlelio.standardmall.ui.order.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its generated class name.
class `OrderDetailsActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as OrderDetailsActivity
        // getString's default covers a missing key and the elvis covers a null extras bundle, so
        // in both cases orderNo keeps its current value.
        substitute.orderNo = substitute.intent.extras?.getString("orderNo", substitute.orderNo) ?: substitute.orderNo
    }
}
