/*
 * Shows invoices in three InvoiceListFragment pages under a MallCommonNavigator tab bar and view
 * pager, each page fetched through ARouter with mInvoiceStatus 0, 1 and 2. The page shown first
 * comes from currentPageIndex, which InvoiceManageActivity$$ARouter$$Autowired fills from the
 * "index" intent extra. launch() adds no extra, so that path keeps the default 0. The title view's
 * right action opens InvoiceTitleManageActivity.
 */
package com.lanlelio.standardmall.ui.mine.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityInvoiceManageBinding
import com.lanlelio.standardmall.ui.mine.fragment.InvoiceListFragment
import com.lanlelio.standardmall.ui.mine.viewmodel.InvoiceViewModel
import com.lanlelio.standardmall.widget.MallCommonNavigator

@Route(path = "/mineModule/InvoiceManageActivity")
class InvoiceManageActivity : BaseFullScreenActivity<InvoiceViewModel, ActivityInvoiceManageBinding>() {


    /**
     * Filled in initMagicIndicator in the same order as fragments, so title i labels page i.
     */
    private val listTitle = ArrayList<String>()

    // Filled from the "index" extra by InvoiceManageActivity$$ARouter$$Autowired
    @JvmField
    var currentPageIndex: Int = 0

    /**
     * Created on first access; if a route does not yield an InvoiceListFragment, the cast throws
     * at that point.
     */
    private val fragments: ArrayList<InvoiceListFragment> by lazy {
        arrayListOf<InvoiceListFragment>(
            ARouter.getInstance().build("/mineModule/InvoiceListFragment").withInt("mInvoiceStatus",0)
                .navigation() as InvoiceListFragment,
            ARouter.getInstance().build("/mineModule/InvoiceListFragment").withInt("mInvoiceStatus",1)
                .navigation() as InvoiceListFragment,
            ARouter.getInstance().build("/mineModule/InvoiceListFragment").withInt("mInvoiceStatus",2)
                .navigation() as InvoiceListFragment
        )
    }

    private lateinit var commonNavigator: MallCommonNavigator
    companion object {
        fun launch() {
            ARouter.getInstance().build("/mineModule/InvoiceManageActivity")
                .navigation()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initMagicIndicator()
        // The title view's right action opens the invoice title management screen.
        mViewBind.titleView.rightClick = {
            InvoiceTitleManageActivity.launch()
        }
    }


    override fun getTitleView(): View = mViewBind.titleView

    private fun initMagicIndicator() {
        listTitle.add("全部")
        listTitle.add("补开发票")
        listTitle.add("申请记录")
        commonNavigator =
            MallCommonNavigator(
                this,
                listTitle,
                false,
                0f,
                0f
            )
        commonNavigator.bindSizePagerIndicator(20.0, 4.0, 2.5)
        // The navigator binding and onPageSelected both take currentPageIndex, so an "index" extra
        // of 2 starts on the third tab, the page with mInvoiceStatus 2.
        commonNavigator.bindViewPager(mViewBind.magicInvoice, fragments, mViewBind.viewInvoice,currentPageIndex)
        commonNavigator.onPageSelected(currentPageIndex)
    }

}
