/*
 * Copies the "step" int extra from the launching Intent into an AuthPersonalActivity's step field
 * whenever injection runs on that activity.
 */
package com.lanlelio.standardmall.ui.auth

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AuthPersonalActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute = target as AuthPersonalActivity
        // The current field value is the fallback, so a missing extra leaves step at its default
        // of 1.
        substitute.step = substitute.intent.getIntExtra("step", substitute.step)
    }
}
