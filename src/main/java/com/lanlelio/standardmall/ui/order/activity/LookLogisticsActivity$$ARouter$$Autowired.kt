/*
 * Fills LookLogisticsActivity.orderNo from the "orderNo" intent extra when inject is called with
 * that activity.
 */
package com.lanlelio.standardmall.ui.order.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LookLogisticsActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type throws ClassCastException. With no extras or no such key, orderNo
        // keeps its current value.
        val substitute = target as LookLogisticsActivity
        // Field orderNo
      substitute.orderNo = substitute.intent.extras?.getString("orderNo", substitute.orderNo) ?: substitute.orderNo
    }


}
