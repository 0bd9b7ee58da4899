/*
 * Fills OrderListFragment.mOrderStatus from its arguments under the key "mOrderStatus", keeping
 * the current value when the key is absent. The !! throws when the fragment has no arguments.
 */
package com.lanlelio.standardmall.ui.order.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderListFragment$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as OrderListFragment

        substitute.mOrderStatus = substitute.arguments!!.getInt("mOrderStatus", substitute.mOrderStatus)
    }

}
