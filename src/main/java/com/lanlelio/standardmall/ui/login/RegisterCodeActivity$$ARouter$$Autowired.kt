package com.lanlelio.standardmall.ui.login

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills RegisterCodeActivity's route fields from its extras; absent keys keep the field defaults.
 * mobile has no default, so it is always read (launch() always passes it).
 */
class `RegisterCodeActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as RegisterCodeActivity
        val extras = substitute.intent.extras ?: return
        substitute.mobile = extras.getString("mobile", "")
        substitute.isNeedToHome = extras.getBoolean("isNeedToHome", substitute.isNeedToHome)
        substitute.jumpUrl = extras.getString("jumpUrl", substitute.jumpUrl)
        substitute.openId = extras.getString("openId", substitute.openId)
        substitute.unionId = extras.getString("unionId", substitute.unionId)
        substitute.isBind = extras.getBoolean("isBind", substitute.isBind)
    }
}
