/*
 * Copies the "refundNo", "orderNo", "expressNo" and "expressName" intent extras into the
 * same-named fields of a LookLogisticsDetailsActivity passed to inject.
 */
package com.lanlelio.standardmall.ui.order.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LookLogisticsDetailsActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type throws ClassCastException. Each field keeps its current value when
        // extras are absent, the key is missing or the stored value is null, so an unset refundNo
        // stays empty.
        val substitute = target as LookLogisticsDetailsActivity
        // Field refundNo
      substitute.refundNo = substitute.intent.extras?.getString("refundNo", substitute.refundNo) ?: substitute.refundNo
        // Field orderNo
      substitute.orderNo = substitute.intent.extras?.getString("orderNo", substitute.orderNo) ?: substitute.orderNo
        // Field expressNo
      substitute.expressNo = substitute.intent.extras?.getString("expressNo", substitute.expressNo) ?: substitute.expressNo
        // Field expressName
      substitute.expressName = substitute.intent.extras?.getString("expressName", substitute.expressName) ?: substitute.expressName
    }


}
