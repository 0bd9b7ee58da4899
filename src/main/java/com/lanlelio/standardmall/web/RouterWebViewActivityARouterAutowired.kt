/*
 * Fills RouterWebViewActivity.webParameter from the launching intent's serializable extra
 * "webParameter", the same key that launch() writes.
 */
package com.lanlelio.standardmall.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lanlelio.standardmall.routerlib.entity.WebParameter

class `RouterWebViewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
                ARouter.getInstance().navigation(SerializationService::class.java)

        // The target must be a RouterWebViewActivity, and a null target fails at the !! below.
        val substitute = target as RouterWebViewActivity?

        // Field
        substitute!!.webParameter = substitute.intent.getSerializableExtra("webParameter") as WebParameter?
    }
}
