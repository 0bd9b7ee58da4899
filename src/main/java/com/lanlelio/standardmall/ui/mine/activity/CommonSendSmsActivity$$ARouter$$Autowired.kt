/*
 * Copies the "type" int extra from the target's launching intent into CommonSendSmsActivity.type,
 * keeping the field's current value when the extra is absent; any other target type makes the cast
 * throw.
 */
package com.lanlelio.standardmall.ui.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CommonSendSmsActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        (target as CommonSendSmsActivity).type = target.intent.getIntExtra("type", target.type)

    }
}
