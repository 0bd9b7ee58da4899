/*
 * Reads the storeId argument into a StoreClassificationFragment, which must be the object given to
 * inject.
 */
package com.lanlelio.standardmall.ui.store

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StoreClassificationFragment$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as StoreClassificationFragment
        // If the arguments have no storeId, the field keeps its current value (-1 by default);
        // null arguments make the !! throw.
        target.storeId = target.arguments!!.getInt("storeId", target.storeId)
    }
}
