/*
 * Copies the "orderNo" and "list" extras from the launching intent into OrderEvaluateActivity's
 * fields when ARouter injects it, before the activity reads them.
 */
package com.lanlelio.standardmall.ui.order.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `OrderEvaluateActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as OrderEvaluateActivity
        // A missing extras bundle or key keeps the field's current value, which defaults to an
        // empty string.
        substitute.orderNo = substitute.intent.extras?.getString("orderNo", substitute.orderNo) ?: substitute.orderNo
        substitute.list = substitute.intent.extras?.getString("list", substitute.list) ?: substitute.list
    }
}
