/*
 * Copies the storeId and index intent extras into a StoreActivity's fields, keeping each field's
 * current value (-1 by default) when an extra is missing; the target must be a non-null
 * StoreActivity, or the cast or !! throws.
 */
package com.lanlelio.standardmall.ui.store

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StoreActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService?=null
    override fun inject(target: Any?) {
        serializationService= ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as StoreActivity?
        substitute!!.storeId = substitute!!.intent.getIntExtra("storeId", substitute!!.storeId)
        substitute!!.index = substitute!!.intent.getIntExtra("index", substitute!!.index)
    }
}
