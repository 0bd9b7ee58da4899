/*
 * Fills the two autowired fields of LookCardPasswordActivity from the intent that opened it when
 * ARouter injects the activity: the card list from the "cardList" extra and the order number from
 * "orderNo".
 */
package com.lanlelio.standardmall.ui.order.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

import com.lanlelio.standardmall.ui.order.bean.GetGiftCardBean

class `LookCardPasswordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LookCardPasswordActivity
        substitute.mGiftCardList =
            substitute.intent.getSerializableExtra("cardList") as java.util.ArrayList<GetGiftCardBean>
        // With no extras or no "orderNo" key, the field keeps its current value, which is an empty
        // string by default.
        substitute.orderNo = substitute.intent.extras?.getString("orderNo", substitute.orderNo) ?: substitute.orderNo
    }
}
