/*
 * Copies the int argument "mInvoiceStatus" into an InvoiceListFragment, keeping the field's
 * current value when the key is absent.
 */
package com.lanlelio.standardmall.ui.mine.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 从参数中注入 InvoiceListFragment 的 mInvoiceStatus
 */
class `InvoiceListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as InvoiceListFragment
        // Throws if the fragment has no arguments bundle; the cast above throws for any object
        // that is not an InvoiceListFragment.
        target.mInvoiceStatus = target.arguments!!.getInt(
            "mInvoiceStatus", target.mInvoiceStatus
        )
    }
}
