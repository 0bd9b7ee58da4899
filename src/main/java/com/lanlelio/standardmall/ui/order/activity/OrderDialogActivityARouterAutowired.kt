/*
 * Copies the launch extras from the target activity's intent into its public fields, one
 * assignment per field. Int extras fall back to the field's current value through getIntExtra.
 * String extras are read only when the extras bundle exists, and otherwise the field is left
 * unchanged. The target must be an OrderDialogActivity, or the cast throws.
 */
package com.lanlelio.standardmall.ui.order.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderDialogActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as OrderDialogActivity

        // Keeps the field's default of 1 when the dialogType extra is missing.
        substitute.dialogType = substitute.intent.getIntExtra("dialogType", substitute.dialogType)
        // Bundle.getString with a default also returns the default when the key maps to null, so
        // these String fields never receive null.
        substitute.afterSaleOrderNo = if (null == substitute.intent.extras)
            substitute.afterSaleOrderNo
        else
            substitute.intent.extras!!.getString("afterSaleOrderNo", substitute.afterSaleOrderNo)
        substitute.dialogSelect = if (null == substitute.intent.extras)
            substitute.dialogSelect
        else
            substitute.intent.extras!!.getString("dialogSelect", substitute.dialogSelect)
        substitute.orderNo = if (null == substitute.intent.extras)
            substitute.orderNo
        else
            substitute.intent.extras!!.getString("orderNo", substitute.orderNo)
        substitute.goodsInfoId = if (null == substitute.intent.extras)
            substitute.goodsInfoId
        else
            substitute.intent.extras!!.getString("goodsInfoId", substitute.goodsInfoId)
        substitute.shippingMethod = substitute.intent.getIntExtra("shippingMethod", substitute.shippingMethod)
        substitute.shippingType = substitute.intent.getIntExtra("shippingType", substitute.shippingType)

    }
}
