/*
 * Copies the "orderNo" intent extra into InvoiceDetailsActivity.orderNo when ARouter injects the
 * activity.
 */
package com.lanlelio.standardmall.ui.invoice

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the class name <Activity>$$ARouter$$Autowired
class `InvoiceDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = `object` as InvoiceDetailsActivity
        // The current value is kept when there are no extras or when the key is missing, because
        // it is passed as the getString default.
        substitute.orderNo = if (substitute.intent.extras == null) substitute.orderNo else substitute.intent.extras!!.getString("orderNo", substitute.orderNo)
    }
}
