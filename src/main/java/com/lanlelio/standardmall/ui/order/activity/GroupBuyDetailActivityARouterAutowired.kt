/*
 * Copies the "groupNo" extra from the launching intent into `GroupBuyDetailActivity.groupNo` when
 * ARouter injects that activity.
 */
package com.lanlelio.standardmall.ui.order.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GroupBuyDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService?=null
    override fun inject(`object`:Any?){
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target:GroupBuyDetailActivity =`object` as GroupBuyDetailActivity
        val extras = target.intent.extras
        if(null!= extras){
            // The current field is the default, so a missing key leaves `groupNo` unchanged; the
            // null check only skips an explicit null value.
            val tempString=extras.getString("groupNo",target.groupNo)
            if(tempString!=null){
                target.groupNo=tempString
            }
        }
    }
}
