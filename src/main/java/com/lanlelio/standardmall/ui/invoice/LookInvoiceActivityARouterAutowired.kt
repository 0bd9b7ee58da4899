/*
 * Fills LookInvoiceActivity.url from the "url" string extra of the activity's intent, keeping its
 * current value when the intent has no extras or no such key.
 */
package com.lanlelio.standardmall.ui.invoice

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LookInvoiceActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(
        SerializationService::class.java)
    // The target must be a LookInvoiceActivity; any other object makes this cast throw.
    val substitute: LookInvoiceActivity = target as LookInvoiceActivity
    substitute.url = if (substitute.intent.extras == null) substitute.url else substitute.intent.extras!!.getString("url", substitute.url)
  }
}
