/*
 * Injector that copies the "storeId" argument into StoreAboutFragment.storeId.
 */
package com.lanlelio.standardmall.ui.store

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StoreAboutFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as StoreAboutFragment
        // Falls back to the field's current value (-1 by default) when the key is missing, but
        // throws if the fragment has no arguments bundle at all.
        substitute.storeId = substitute.arguments!!.getInt("storeId", substitute.storeId)
    }
}
