/*
 * Copies the route extras from a SearchResultActivity's launching intent into its keyWord,
 * storeCateId and storeId fields, and each field keeps its current value when its key is absent.
 */
package com.lanlelio.standardmall.ui.search.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SearchResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SearchResultActivity?
        val extras = substitute!!.intent.extras
        // If the intent carries no extras bundle, keyWord is left unchanged instead of being read.
        substitute.keyWord = if (null == extras) substitute.keyWord else extras.getString("keyWord", substitute.keyWord)
        substitute.storeCateId = substitute.intent.getIntExtra("storeCateId", substitute.storeCateId)
        substitute.storeId = substitute.intent.getIntExtra("storeId", substitute.storeId)
    }
}
