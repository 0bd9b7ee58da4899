/*
 * Fills ConsultHistoryActivity.afterSaleOrderNo from the launching Intent. When there are no
 * extras, or no afterSaleOrderNo key, the field keeps its current value, the empty string.
 */
package com.lanlelio.standardmall.ui.order.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ConsultHistoryActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as ConsultHistoryActivity
        substitute.afterSaleOrderNo = if (null == substitute.intent.extras) substitute.afterSaleOrderNo else substitute.intent.extras!!.getString("afterSaleOrderNo", substitute.afterSaleOrderNo)
    }
}
