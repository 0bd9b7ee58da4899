/*
 * Injects the "storeId" route extra into a MineSearchActivity for ARouter autowiring. inject casts
 * the component to that activity and copies the int extra into its field, keeping the field's
 * current value when the extra is absent.
 */
package com.lanlelio.standardmall.ui.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this class by name: <target class>$$ARouter$$Autowired
class `MineSearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(component: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val activity = component as MineSearchActivity
        activity.storeId = activity.intent.getIntExtra("storeId", activity.storeId)
    }

}
