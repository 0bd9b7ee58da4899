/*
 * Copies the "id" string extra from the launching intent into SecondLevelClassificationActivity.id
 * when ARouter injects fields on it; an intent with no extras leaves the activity's current id
 * unchanged.
 */
package com.lanlelio.standardmall.ui.classification

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SecondLevelClassificationActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as SecondLevelClassificationActivity
        // getString falls back to the current id when the key is absent, so the field keeps its
        // empty default.
        substitute.id = if (substitute.intent.extras == null) substitute.id else substitute.intent.extras!!.getString("id", substitute.id)!!
    }
}
