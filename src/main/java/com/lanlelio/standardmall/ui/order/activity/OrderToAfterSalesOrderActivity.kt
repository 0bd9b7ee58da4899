/*
 * Hosts the after-sales application screen. launch routes here with an order number, and ARouter's
 * injector fills orderNo before use. initView then wires the back button and places an
 * AfterSalesOrderFragment in the flViewList container; that fragment is built through the router
 * and carries the same order number. getTitleView returns null, so this screen supplies no title
 * view.
 */
package com.lanlelio.standardmall.ui.order.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityOrderToAfterSalesOrderBinding
import com.lanlelio.standardmall.ui.order.fragment.AfterSalesOrderFragment
import com.lanlelio.standardmall.ui.order.viewmodel.RequestOrderViewModel

/**
 * @Description : 申请售后入口
 */
@Route(path = "/orderModule/activity/orderToAfterSalesOrderActivity")
class OrderToAfterSalesOrderActivity : BaseFullScreenActivity<RequestOrderViewModel, ActivityOrderToAfterSalesOrderBinding>(){

    companion object{
        fun launch(orderNo: String){
            ARouter.getInstance().build("/orderModule/activity/orderToAfterSalesOrderActivity").withString("orderNo", orderNo).navigation()
        }
    }

    // Filled in by OrderToAfterSalesOrderActivity$$ARouter$$Autowired
    @JvmField
    var orderNo: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.backOrderAc.setOnClickListener { finish() }

        // navigation() returns an untyped object, and the cast on the next line throws if this
        // route yields null or anything other than an AfterSalesOrderFragment.
        val afterSalesOrderFragment = ARouter.getInstance()
            .build("/orderModule/fragment/afterSalesOrderFragment")
            .withString("orderNo", orderNo).navigation()

        replaceFragment(afterSalesOrderFragment as AfterSalesOrderFragment)
    }

    /**
     * replace removes whatever fragment already sits in flViewList, and the transaction is
     * committed without being added to the back stack.
     */
    private fun replaceFragment(frag: Fragment) {
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        ft.replace(R.id.flViewList, frag)
        ft.commit()
    }

    override fun getTitleView(): View? {
        return null
    }
}
