/*
 * Fills CreateOrderActivity's injected fields from the Intent that launched it: requestInfo comes
 * from the serializable extra "requestInfo" and data from the string extra "data".
 */
package com.lanlelio.standardmall.ui.cart

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter 按类名查找此注入类，为 CreateOrderActivity 的 @Autowired 字段赋值。
 */
class `CreateOrderActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        // The service is looked up again from ARouter on every inject call and replaces any
        // earlier one.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast fails for a null target or any type other than CreateOrderActivity, so inject
        // must only receive that activity.
        val substitute = target as CreateOrderActivity
        val extras = substitute.intent.extras
        substitute.requestInfo =
            substitute.intent.getSerializableExtra("requestInfo") as ConfirmOrderInfoRequest?
        substitute.data = if (extras == null) substitute.data else extras.getString("data", substitute.data)
    }
}
