/*
 * Copies launch extras into an AddressListActivity: inject casts the target and sets selected from
 * the "selected" boolean extra. When the extra is missing, the field keeps its current value.
 */
package com.lanlelio.standardmall.ui.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AddressListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AddressListActivity
        substitute.selected = substitute.intent.getBooleanExtra("selected", substitute.selected)
    }
}
