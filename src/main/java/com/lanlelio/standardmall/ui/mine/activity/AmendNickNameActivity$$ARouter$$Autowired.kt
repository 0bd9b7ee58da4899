/*
 * Fills an AmendNickNameActivity's nickName from the "nickName" string extra set by its launch
 * method. When the extras bundle or that key is missing, the field keeps its current value.
 */
package com.lanlelio.standardmall.ui.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AmendNickNameActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AmendNickNameActivity
        substitute.nickName = substitute.intent.extras?.getString(
            "nickName",
            substitute.nickName
        ) ?: substitute.nickName

    }
}
