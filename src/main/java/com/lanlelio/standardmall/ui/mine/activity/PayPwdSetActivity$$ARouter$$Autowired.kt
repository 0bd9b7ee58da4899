/*
 * Copies the boolean extra "isFirstTimeSet" from a PayPwdSetActivity's launch intent into its
 * field when ARouter injects it, using the field's current value when the extra is missing. The
 * target must be that activity, or the cast fails.
 */
package com.lanlelio.standardmall.ui.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PayPwdSetActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
      serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
      val substitute = target as com.lanlelio.standardmall.ui.mine.activity.PayPwdSetActivity

      substitute.isFirstTimeSet = substitute.intent.getBooleanExtra("isFirstTimeSet", substitute.isFirstTimeSet)
  }
}
