/*
 * Copies the "withdrawResult" intent extra into WithdrawResultActivity's field when ARouter
 * injects it; the cast assumes the target is that activity.
 */
package com.lanlelio.standardmall.ui.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lanlelio.standardmall.ui.mine.entity.CheckCode

class `WithdrawResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as WithdrawResultActivity
        // A missing extra yields null, leaving the page's content unset.
        substitute.withdrawResult = substitute.intent.getSerializableExtra("withdrawResult") as CheckCode?
    }
}
