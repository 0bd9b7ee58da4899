/*
 * Shows the order list as a tab per non-null top-menu entry, each tab an OrderListFragment fetched
 * by ARouter route with that entry's id as "mOrderStatus". The tab selected at start is the one
 * whose id equals the injected "index" extra. A search submitted from the keyboard is trimmed and
 * sent to every fragment, and launch builds the route that opens this screen.
 */
package com.lanlelio.standardmall.ui.order.activity

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityOrderBinding
import com.lanlelio.standardmall.ui.order.fragment.OrderListFragment
import com.lanlelio.standardmall.ui.order.viewmodel.RequestOrderViewModel
import com.lanlelio.standardmall.ui.order.viewmodel.orderListTopMenus
import com.lanlelio.standardmall.widget.MallCommonNavigator

@Route(path = "/orderModule/activity/orderHome")
class OrderActivity : BaseFullScreenActivity<
        RequestOrderViewModel,
        ActivityOrderBinding>() {

    private lateinit var commonNavigator: MallCommonNavigator

    /**
     * This holds a menu id, not a tab position; initView converts it into a position.
     */
    @JvmField
    @Autowired(name = "index")
    var currentPageIndex: Int = 0

    override fun getTitleView(): View? = null
    /**
     * Position of the starting tab among the built fragments; it stays 0 when no menu id matches.
     */
    private var index = 0

    override fun initView(savedInstanceState: Bundle?) {
        //返回
        mViewBind.backOrderAc.setOnClickListener {
            finish()
        }

        // Clearing first keeps a repeated initView from duplicating tabs.
        fragments.clear()
        listTitle.clear()
        // Fragments and titles are added at the same position, so tab i has title i. Example: with
        // menu ids 5, 7, 9 and currentPageIndex 7, index becomes 1.
        orderListTopMenus.filterNotNull().forEachIndexed { i, orderListTopMenuBean ->
            fragments.add(
                ARouter.getInstance().build("/orderModule/fragment/orderList")
                    .withInt(
                    "mOrderStatus",
                    orderListTopMenuBean.id
                ).navigation() as OrderListFragment
            )
            listTitle.add(orderListTopMenuBean.name)
            if (orderListTopMenuBean.id == currentPageIndex) {
                index = i
            }
        }
        initMagicIndicator()

        // Only the search action is consumed; returning false passes other actions to the default
        // handling.
        mViewBind.etvSearchOrder.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(mViewBind.etvSearchOrder.text.toString().trim())
                KeyboardUtils.hideSoftInput(this@OrderActivity)
                return@OnEditorActionListener true
            }
            false
        })
    }


    /**
     * The same text, even an empty one, goes to every tab so they all filter alike.
     */
    private fun search(toString: String) {
        for (fragment in fragments) {
            fragment.setSearch(toString)
        }
    }

    /**
     * Both lists are filled in initView before initMagicIndicator reads them.
     */
    private val listTitle = ArrayList<String>()
    private val fragments = ArrayList<OrderListFragment>()

    private fun initMagicIndicator() {
        commonNavigator =
            MallCommonNavigator(this, listTitle, false, 0.0f, 0.0f)
        commonNavigator.bindSizePagerIndicator(20.0, 4.0, 2.5)
        commonNavigator.bindViewPager(
            mViewBind.magicOrder,
            fragments,
            mViewBind.viewPagerOrder,
            index
        )   //联动
        // The pager is bound at index, and this call makes the indicator show the same tab.
        commonNavigator.onPageSelected(index)
    }

    companion object {
        /**
         * Passes no "index", so the tab whose menu id is 0 is chosen, or the first tab if no id
         * matches.
         */
        fun launch() {
            ARouter.getInstance().build("/orderModule/activity/orderHome").navigation()
        }

        /**
         * The argument must be a menu id, since initView compares it with menu ids, not positions.
         */
        fun launch(currentPageIndex: Int) {
            ARouter.getInstance().build("/orderModule/activity/orderHome")
                .withInt("index", currentPageIndex).navigation()
        }
    }

}
