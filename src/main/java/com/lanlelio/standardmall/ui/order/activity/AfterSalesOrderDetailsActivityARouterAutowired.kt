/*
 * Copies the "afterSaleOrderNo" intent extra into the activity's field when ARouter injects it,
 * and also fetches the serialization service.
 */
package com.lanlelio.standardmall.ui.order.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 自动注入代码
 *
 */
class `AfterSalesOrderDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val mTarget = target as AfterSalesOrderDetailsActivity
        // The getString default and the elvis operator both fall back to the field's current
        // value, which covers a missing key and missing extras.
        mTarget.afterSaleOrderNo = mTarget.intent.extras?.getString("afterSaleOrderNo", mTarget.afterSaleOrderNo)
            ?: mTarget.afterSaleOrderNo
    }
}
