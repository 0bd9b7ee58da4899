/*
 * Copies InvoiceTitleAddActivity's launch extras into its fields when ARouter injects it.
 */
package com.lanlelio.standardmall.ui.mine.activity

import com.alibaba.android.arouter.facade.template.ISyringe
import com.lanlelio.standardmall.ui.mine.entity.InvoiceTitleBean

// ARouter looks this class up by name to inject the @Autowired fields
class `InvoiceTitleAddActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any?) {
        val substitute = `object` as InvoiceTitleAddActivity
        // There is no fallback here, so a missing extra leaves invoiceTitleBean null.
        substitute.invoiceTitleBean = substitute.intent.getParcelableExtra<InvoiceTitleBean>("invoiceTitleBean")
        // For requestCode and canAddSpecial, an absent key keeps the field's current value.
        substitute.requestCode = substitute.intent.getIntExtra("requestCode", substitute.requestCode)
        substitute.canAddSpecial = substitute.intent.getBooleanExtra("canAddSpecial", substitute.canAddSpecial)
    }
}
