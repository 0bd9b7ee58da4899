/*
 * Copies the route extras of the launching Intent into a ChooseRefundCardNumberActivity. inject
 * casts the target and overwrites num, chooseIds and afterSaleOrderNo. A field keeps its current
 * value when its key is missing.
 */
package com.lanlelio.standardmall.ui.order.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChooseRefundCardNumberActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as ChooseRefundCardNumberActivity
        substitute.num = substitute.intent.getIntExtra("num", substitute.num)
        // The bundle is checked for null first because getString is called on it directly.
        // getIntExtra above already falls back to the default when there are no extras.
        substitute.chooseIds = if (null == substitute.intent.extras) substitute.chooseIds else substitute.intent.extras!!.getString("chooseIds", substitute.chooseIds)
        substitute.afterSaleOrderNo = if (null == substitute.intent.extras) substitute.afterSaleOrderNo else substitute.intent.extras!!.getString("afterSaleOrderNo", substitute.afterSaleOrderNo)
    }
}
