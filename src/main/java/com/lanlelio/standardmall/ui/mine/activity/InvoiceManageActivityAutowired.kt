/*
 * Copies the "index" int extra from an InvoiceManageActivity's intent into its currentPageIndex
 * field.
 */
package com.lanlelio.standardmall.ui.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the "$$ARouter$$Autowired" class name suffix
class `InvoiceManageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`target`: Any? ) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target that is not an InvoiceManageActivity makes this cast throw.
        val substitute = `target` as com.lanlelio.standardmall.ui.mine.activity.InvoiceManageActivity
        // The current field value is the default, so a missing extra leaves 0, while an extra of 1
        // sets it to 1.
        substitute.currentPageIndex = substitute.getIntent().getIntExtra("index",
            substitute.currentPageIndex)
    }
}
