/*
 * Copies the "result" intent extra into PurchaseSuccessActivity.result, the same key that
 * PurchaseSuccessActivity.launch writes with withSerializable.
 */
package com.lanlelio.standardmall.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lanlelio.standardmall.bean.OperatingResult

// ARouter finds this injector by the name "<target class>$$ARouter$$Autowired"
class `PurchaseSuccessActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val target = `object` as PurchaseSuccessActivity
        // A missing extra yields null, so initView skips all its setup and the layout keeps its
        // defaults.
        target.result = target.intent.getSerializableExtra("result") as OperatingResult?
    }
}
