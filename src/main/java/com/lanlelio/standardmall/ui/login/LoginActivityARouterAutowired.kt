/*
 * Copies the launching intent's extras into LoginActivity's @Autowired fields. A field whose extra
 * is missing keeps its current value. String fields are read only when an extras bundle exists,
 * while boolean fields use getBooleanExtra, which returns the default itself. Until inject runs,
 * the fields hold their initial values.
 */
package com.lanlelio.standardmall.ui.login

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `LoginActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException if the target is not a LoginActivity.
    val substitute = target as LoginActivity
    substitute.mobile = (if(substitute.intent.getExtras() == null) substitute.mobile else
        substitute.intent.extras!!.getString("mobile", substitute.mobile))
    substitute.isNeedToHome = substitute.intent.getBooleanExtra("isNeedToHome",
        substitute.isNeedToHome)
    substitute.jumpUrl = (if(substitute.intent.getExtras() == null) substitute.jumpUrl else
        substitute.intent.extras!!.getString("jumpUrl", substitute.jumpUrl))
    substitute.needJump = substitute.intent.getBooleanExtra("needJump", substitute.needJump)
    substitute.openId = (if(substitute.intent.getExtras() == null) substitute.openId else
        substitute.intent.extras!!.getString("openId", substitute.openId))
    substitute.unionId = (if(substitute.intent.getExtras() == null) substitute.unionId else
        substitute.intent.extras!!.getString("unionId", substitute.unionId))
    substitute.isBind = substitute.intent.getBooleanExtra("isBind", substitute.isBind)
    substitute.isVerCodeLogin = substitute.intent.getBooleanExtra("isVerCodeLogin",
        substitute.isVerCodeLogin)
  }
}
