/*
 * Fills ApplyForAfterSalesActivity's orderNo and goodsInfoId from the launching intent's string
 * extras during ARouter injection.
 */
package com.lanlelio.standardmall.ui.order.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ApplyForAfterSalesActivity$$ARouter$$Autowired`: ISyringe{
     private var serializationService: SerializationService? = null
     override fun inject(`target`: Any) {
     serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ApplyForAfterSalesActivity
        // If extras is null or the key is missing, the field keeps the value it already had.
        substitute.orderNo = substitute.intent.extras?.getString("orderNo",substitute.orderNo)?: substitute.orderNo

        substitute.goodsInfoId = substitute.intent.extras?.getString("goodsInfoId",substitute.goodsInfoId)?: substitute.goodsInfoId

     }
}
