/*
 * Copies the "index" intent extra into AfterSalesOrderActivity.currentPageIndex when ARouter
 * injects fields into that activity.
 */
package com.lanlelio.standardmall.ui.order.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** Injects the "index" extra; ARouter finds this class by its name. */
class `AfterSalesOrderActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: AfterSalesOrderActivity = target as AfterSalesOrderActivity
        // A missing extra keeps the field's current value, which is 0 unless set earlier.
        substitute.currentPageIndex = substitute.intent.getIntExtra("index", substitute.currentPageIndex)
    }
}
