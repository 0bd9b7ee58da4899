/*
 * Reads the "type" and "title" extras from a MessageSecondActivity's intent into its fields, and
 * each field keeps its current value when its extra is absent.
 */
package com.lanlelio.standardmall.ui.message.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `MessageSecondActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: MessageSecondActivity = target as MessageSecondActivity
    substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    val extras = substitute.intent.extras
    // The title stays unchanged when the intent has no extras bundle or getString returns null.
    substitute.title = if (extras == null) substitute.title else extras.getString("title", substitute.title) ?: substitute.title
  }
}
