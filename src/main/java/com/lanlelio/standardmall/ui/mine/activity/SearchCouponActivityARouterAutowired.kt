/*
 * Fills SearchCouponActivity's couponNo from its intent extras through ARouter's ISyringe
 * contract, and keeps the current value when the extra is missing.
 */
package com.lanlelio.standardmall.ui.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SearchCouponActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as SearchCouponActivity
    // Both a missing bundle and a missing key fall back to the field's current value.
    substitute.couponNo = substitute.intent.extras?.getString("couponNo", substitute.couponNo) ?: substitute.couponNo
  }
}
