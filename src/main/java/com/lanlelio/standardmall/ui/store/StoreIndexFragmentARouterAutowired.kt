/*
 * Fills a StoreIndexFragment's storeId from its arguments bundle, keeping the field's current
 * value when the "storeId" key is absent.
 */
package com.lanlelio.standardmall.ui.store

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StoreIndexFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as StoreIndexFragment
        // A fragment without arguments throws here; otherwise a missing key leaves storeId at -1.
        substitute.storeId = substitute.arguments!!.getInt("storeId", substitute.storeId)
    }
}
