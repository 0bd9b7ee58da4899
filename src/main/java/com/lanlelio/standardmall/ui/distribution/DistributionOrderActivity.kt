/*
 * Shows a paged list of distribution orders that grows as the user scrolls. The activity keeps the
 * current page number and asks the view model for ten records per page. Page one replaces the
 * adapter's data and later pages are appended. Pull-to-refresh resets to page one and load-more
 * bumps the page first. A failed load-more rolls the page back so the same page is requested
 * again.
 */
package com.lanlelio.standardmall.ui.distribution

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityDistributionOrderBinding
import com.lanlelio.standardmall.widget.EmptyParams
import com.lanlelio.standardmall.widget.EmptyView
import com.lanlelio.standardmall.widget.extension.listener
import com.lanlelio.standardmall.widget.recycleview.AdapterLoadMoreView

class DistributionOrderActivity :
    BaseFullScreenActivity<DistributionViewModel, ActivityDistributionOrderBinding>() {

    companion object {
        fun launch() {
            ARouter.getInstance().build("/distributionModule/activity/DistributionOrderActivity")
                .navigation()
        }
    }

    private val adapter = DistributionOrderAdapter()

    /**
     * One-based page index shared by refresh, load-more and requestOrder; it is always changed
     * before each request is made.
     */
    private var curPage = 1

    override fun getTitleView(): View = mViewBind.titleView

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mViewBind.cusRecyclerView.layoutManager = LinearLayoutManager(this)
        mViewBind.cusRecyclerView.adapter = adapter

        mViewBind.smartRefresh.listener({
            curPage = 1
            requestOrder()
        })

        adapter.loadMoreView = AdapterLoadMoreView()
        adapter.setOnLoadMoreListener({
            curPage++
            requestOrder()
        }, mViewBind.cusRecyclerView)

        requestOrder()
    }

    private fun requestOrder() {
        mViewModel.getOrder(curPage, 10, {
            mViewBind.smartRefresh.finishRefresh()
            // Refresh is stopped before this check so that a null result still ends the spinner.
            it ?: return@getOrder

            if (curPage == 1) {
                adapter.setNewData(it.records)
            } else {
                adapter.addData(it.records)
            }
            if (it.records.isNullOrEmpty()) {
                adapter.emptyView =
                    EmptyView(this, EmptyParams("\u6682\u65e0\u6570\u636e", R.mipmap.orderListEmpty))
            }
            // Loading more stays possible until the current page reaches the total page count; for
            // example, current 3 of 3 ends loading.
            mViewBind.cusRecyclerView.loadEnd(it.current >= it.pages)
        }, {
            ToastUtils.showShort(it.errorMsg)
            mViewBind.smartRefresh.finishRefresh()
            // A failed later page undoes the increment. For example, if page 3 fails, curPage
            // returns to 2 and the next load-more asks for page 3 again.
            if (curPage > 1) {
                curPage--
                adapter.loadMoreFail()
                return@getOrder
            }
            // When the first page fails the list is cleared and the empty view is shown instead.
            adapter.setNewData(arrayListOf())
            adapter.emptyView =
                EmptyView(this, EmptyParams("\u6682\u65e0\u6570\u636e", R.mipmap.orderListEmpty))
        })
    }
}
