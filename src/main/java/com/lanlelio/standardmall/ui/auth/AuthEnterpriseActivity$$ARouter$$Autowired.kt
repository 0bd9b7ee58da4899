/*
 * Copies the integer "step" extra from the launching intent into AuthEnterpriseActivity.step,
 * keeping the field's current value when the extra is absent.
 */
package com.lanlelio.standardmall.ui.auth

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name to inject the "step" extra
public class `AuthEnterpriseActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    public override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws a ClassCastException if ARouter hands over any object other than
        // AuthEnterpriseActivity.
        target as AuthEnterpriseActivity
        target.step = target.intent.getIntExtra("step", target.step)
    }
}
