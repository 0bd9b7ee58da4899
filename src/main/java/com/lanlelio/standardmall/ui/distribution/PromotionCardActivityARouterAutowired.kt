/*
 * Copies the avatar, nickName and inviteUrl string extras from a PromotionCardActivity's intent
 * into its matching fields. A field keeps its current value when the intent has no extras bundle
 * or lacks that key. The serialization service is looked up again on every inject call.
 */
package com.lanlelio.standardmall.ui.distribution

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

    class `PromotionCardActivity$$ARouter$$Autowired`:ISyringe{
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws ClassCastException if target is any other type.
        val substitute = target as PromotionCardActivity
        substitute.avatar = if (substitute.intent.extras== null) substitute.avatar else substitute.intent.extras!!.getString("avatar", substitute.avatar)
        substitute.nickName = if (substitute.intent.extras== null) substitute.nickName else substitute.intent.extras!!.getString("nickName", substitute.nickName)
        substitute.inviteUrl = if (substitute.intent.extras== null) substitute.inviteUrl else substitute.intent.extras!!.getString("inviteUrl", substitute.inviteUrl)
    }
}
