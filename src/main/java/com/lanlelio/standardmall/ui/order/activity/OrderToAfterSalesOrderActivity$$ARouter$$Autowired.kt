/*
 * Copies the "orderNo" string extra from the launching intent into
 * OrderToAfterSalesOrderActivity.orderNo when inject runs. A missing bundle or key leaves the
 * field's current value, and the cast throws for any other object.
 */
package com.lanlelio.standardmall.ui.order.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderToAfterSalesOrderActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as OrderToAfterSalesOrderActivity
        target.orderNo = `object`.intent.extras?.getString("orderNo",target.orderNo)?:target.orderNo
    }
}
