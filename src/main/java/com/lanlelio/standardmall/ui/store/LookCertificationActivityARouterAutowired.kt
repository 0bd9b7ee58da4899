/*
 * Injector that copies the "aptitude" extra from the activity's intent into
 * LookCertificationActivity.aptitudeList.
 */
package com.lanlelio.standardmall.ui.store

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LookCertificationActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LookCertificationActivity
        // Reads the string ArrayList as a Serializable extra; if the extra is absent, the field
        // becomes null instead of keeping its empty default.
        substitute.aptitudeList = substitute.intent.getSerializableExtra("aptitude") as ArrayList<String>?
    }
}
