/*
 * Fills MySearchResultActivity's storeId and str from its launch intent, keeping the current field
 * values when an extra is absent.
 */
package com.lanlelio.standardmall.ui.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter 按类名查找的参数注入器
 */
class `MySearchResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MySearchResultActivity
        substitute.storeId = substitute.intent.getIntExtra("storeId", substitute.storeId)
        // str is read only when the intent has extras, and getString with a default keeps the
        // current str if the key is missing.
        substitute.str = if (substitute.intent.extras == null) substitute.str else substitute.intent.extras!!.getString("str", substitute.str)
    }
}
