/*
 * ARouter calls inject when OneKeyLoginActivity starts, copying the extras written by launch()
 * into the activity's @Autowired fields. Each key string here must match both launch() and the
 * @Autowired name, or that field silently keeps its default.
 */
package com.lanlelio.standardmall.ui.login

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills OneKeyLoginActivity's route fields from its extras; absent keys keep the field defaults.
 */
class `OneKeyLoginActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as OneKeyLoginActivity
        // With no extras bundle at all, the method returns and every field keeps its declared
        // value.
        val extras = substitute.intent.extras ?: return
        substitute.isNeedToHome = extras.getBoolean("isNeedToHome", substitute.isNeedToHome)
        substitute.isBind = extras.getBoolean("isBind", substitute.isBind)
        substitute.jumpUrl = extras.getString("jumpUrl", substitute.jumpUrl)
        substitute.openId = extras.getString("openId", substitute.openId)
        substitute.unionId = extras.getString("unionId", substitute.unionId)
        // If the extra is absent, requestCode stays INVALID_REQUEST_CODE (-1), and toLoginActivity
        // passes that value on.
        substitute.requestCode = extras.getInt("requestCode", substitute.requestCode)
    }
}
