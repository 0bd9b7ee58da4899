/*
 * Fills the @Autowired fields of AddressDetailsActivity when ARouter calls inject. It casts the
 * target and reads the "addressEntity" and "requestCode" extras that launch puts into the intent.
 */
package com.lanlelio.standardmall.ui.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lanlelio.standardmall.ui.mine.entity.AddressEntity

// ARouter looks this class up by name to inject the @Autowired fields
class `AddressDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val targetActivity = `object` as AddressDetailsActivity
        // A missing entity extra leaves the field null, which initView treats as a new address. A
        // missing requestCode falls back to the field's current value of -1.
        targetActivity.addressEntity = targetActivity.intent.getSerializableExtra("addressEntity") as AddressEntity?
        targetActivity.requestCode = targetActivity.intent.getIntExtra("requestCode", targetActivity.requestCode)
    }
}
