/*
 * Shows the after-sales order screen as six tabs, each an AfterSalesOrderFragment fetched through
 * ARouter with its own AfterOrderStatus value. initView wires the back button, builds the tab
 * navigator from listTitle and binds it with fragments to the view pager, then listens for the
 * keyboard search action. A search term from the text field is pushed to every fragment, not only
 * the visible one. currentPageIndex, which can be filled from the "index" extra, picks the tab
 * shown first.
 */
package com.lanlelio.standardmall.ui.order.activity

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityAfterSalesOrderBinding
import com.lanlelio.standardmall.ui.order.fragment.AfterSalesOrderFragment
import com.lanlelio.standardmall.ui.order.viewmodel.RequestOrderViewModel
import com.lanlelio.standardmall.widget.MallCommonNavigator

/**
 * 售后订单
 */
@Route(path = "/orderModule/activity/afterSalesOrderActivity")
class AfterSalesOrderActivity :
    BaseFullScreenActivity<RequestOrderViewModel, ActivityAfterSalesOrderBinding >() {

    companion object {

        /**
         * Opens this screen with the "index" extra as the starting tab; valid values follow
         * listTitle order, 0 to 5.
         */
        fun launch(currentPageIndex: Int) {
            ARouter.getInstance().build("/orderModule/activity/afterSalesOrderActivity")
                .withInt("index", currentPageIndex)
                .navigation()
        }
        /**
         * Opens without an extra, so currentPageIndex keeps its default 0, the first tab.
         */
        fun launch(){
            ARouter.getInstance().build("/orderModule/activity/afterSalesOrderActivity")
                .navigation()
        }
    }


    private lateinit var commonNavigator: MallCommonNavigator

    /*当前选择的页面 索引*/
    @JvmField
    var currentPageIndex = 0

    /**
     * Position i labels fragments[i], so both lists must keep the same length and order.
     */
    private val listTitle: ArrayList<String> = ArrayList()

    /**
     * Built on first use, at bindViewPager or search. Status values run -1, 0, 1, 2, 5, 7 in tab
     * order; for example the fifth tab, index 4, gets 5.
     */
    private val fragments: ArrayList<AfterSalesOrderFragment> by lazy {
        arrayListOf(
            ARouter.getInstance().build("/orderModule/fragment/afterSalesOrderFragment")
                .withInt("AfterOrderStatus", -1)
                .navigation() as AfterSalesOrderFragment,
            ARouter.getInstance().build("/orderModule/fragment/afterSalesOrderFragment")
                .withInt("AfterOrderStatus", 0)
                .navigation() as AfterSalesOrderFragment,
            ARouter.getInstance().build("/orderModule/fragment/afterSalesOrderFragment")
                .withInt("AfterOrderStatus", 1)
                .navigation() as AfterSalesOrderFragment,
            ARouter.getInstance().build("/orderModule/fragment/afterSalesOrderFragment")
                .withInt("AfterOrderStatus", 2)
                .navigation() as AfterSalesOrderFragment,
            ARouter.getInstance().build("/orderModule/fragment/afterSalesOrderFragment")
                .withInt("AfterOrderStatus", 5)
                .navigation() as AfterSalesOrderFragment,

            ARouter.getInstance().build("/orderModule/fragment/afterSalesOrderFragment")
                .withInt("AfterOrderStatus", 7)
                .navigation() as AfterSalesOrderFragment,

        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.backOrderAc.setOnClickListener { finish() }

        initMagicIndicator()

        // Only the IME search action is consumed by returning true; any other action returns false
        // so default handling continues.
        mViewBind.etvSearchOrder.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Trimming keeps leading and trailing spaces out of the query; an empty field
                // still sends an empty string.
                search(mViewBind.etvSearchOrder.text.toString().trim())
                KeyboardUtils.hideSoftInput(this)
                true
            } else false
        }
    }

    /*
   * 初始化 分类导航
   * */
    private fun initMagicIndicator() {

        listTitle.add(getString(R.string.orderAfterSalesAll))
        listTitle.add(getString(R.string.orderAfterSalesAudit))
        listTitle.add(getString(R.string.orderAfterSalesLogistics))
        listTitle.add(getString(R.string.orderAfterSalesMerchantReceipt))
        listTitle.add(getString(R.string.orderAfterSalesRefund))
        listTitle.add(getString(R.string.orderAfterSalesCancel))

        commonNavigator = MallCommonNavigator(this, listTitle, false, 0f, 0f)
        commonNavigator.bindSizePagerIndicator(20.0, 4.0, 2.5)

        commonNavigator.bindViewPager(
            mViewBind.magicOrder, fragments, mViewBind.viewPagerOrder
        )

        // Called after bindViewPager so the navigator already has a pager to move; an index
        // outside 0..5 matches none of the six tabs.
        commonNavigator.onPageSelected(currentPageIndex)

    }

    /**
     * Iterating the lazy list creates all six fragments if needed, so hidden tabs get the term
     * too.
     */
    private fun search(search: String) {
        for (fragment in fragments) {
            fragment.setSearch(search)
        }
    }

    /**
     * Returns null, so this screen gives the base class no title view.
     */
    override fun getTitleView(): View? {
        return null
    }
}
