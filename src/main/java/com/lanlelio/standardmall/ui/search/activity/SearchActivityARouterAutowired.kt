/*
 * ARouter injector that copies the extras set by SearchActivity.launch into the activity's keyWord
 * and storeId fields. Each field keeps its current value when its extra is missing.
 */
package com.lanlelio.standardmall.ui.search.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `SearchActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(
        SerializationService::class.java)
  var substitute = target as SearchActivity

  // Reads only when an extras bundle exists; otherwise keyWord keeps its default.
  substitute.keyWord = if (substitute.intent.extras == null) substitute.keyWord else substitute.intent.extras!!.getString("keyWord", substitute.keyWord)

  substitute.storeId = substitute.intent.getIntExtra("storeId", substitute.storeId)

  }
}
