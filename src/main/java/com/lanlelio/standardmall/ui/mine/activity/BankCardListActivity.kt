/*
 * Lists the user's bank cards with pull-to-refresh and shows shimmering placeholder rows until the
 * first load answers. getData asks the view model for cards and handles both callbacks. On success
 * it fills the adapter; on failure it toasts and clears the list. Either way it ends the refresh
 * and may hide the skeleton.
 */
package com.lanlelio.standardmall.ui.mine.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.NetworkUtils
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityMineBankCardBinding
import com.lanlelio.standardmall.ui.mine.adapter.BankCardAdapter
import com.lanlelio.standardmall.ui.mine.viewmodel.MineViewModel
import com.lanlelio.standardmall.util.ToastUtil
import com.lanlelio.standardmall.widget.EmptyParams
import com.lanlelio.standardmall.widget.EmptyView

@Route(path = "/mineModule/bankCardList")
class BankCardListActivity : BaseFullScreenActivity<MineViewModel, ActivityMineBankCardBinding>() {

    private var mAdapter = BankCardAdapter(ArrayList())

    companion object {
        fun launch() {
            ARouter.getInstance()
                .build("/mineModule/bankCardList")
                .navigation()
        }
    }

    override fun getTitleView(): View {
        return mViewBind.titleView
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.mRecyclerView.adapter = mAdapter

        mViewBind.mSmartTitle.setOnRefreshListener {
            mIsShowProgressDialog = false
            getData()
        }

        // The request starts before the skeleton is bound, and its callbacks call hideSkeleton to
        // remove it.
        getData()
        showSkeleton()
    }

    /**
     * 获取列表数据
     */
    private fun getData() {
        mViewModel.getUserCard({
            hideSkeleton()
            mViewBind.mSmartTitle.finishRefresh()
            mAdapter.setNewData(it)
            if (mAdapter.data.isEmpty())
                mAdapter.setEmptyView(EmptyView(this, EmptyParams("数据为空", R.mipmap.ic_invoice_empty, "当前页面暂无数据～")))
        }, {
            // When offline, the skeleton is left in place, but the rows are still cleared and the
            // empty view is set below.
            if (NetworkUtils.isConnected()) {
                hideSkeleton()
            }
            ToastUtil.showCustomShort(this, it.errorMsg)
            mViewBind.mSmartTitle.finishRefresh()
            mAdapter.setNewData(ArrayList())
            mAdapter.setEmptyView(EmptyView(this, EmptyParams("数据为空", R.mipmap.order_list_empty_img, "当前页面暂无数据～")))
        })
    }

    /**
     * Guards hideSkeleton: the flag is false until showSkeleton runs, so later refreshes skip hide
     * and never touch skeletonScreen before it is initialised.
     */
    private var skeletonShowFlag = false
    private lateinit var skeletonScreen: RecyclerViewSkeletonScreen
    private fun showSkeleton() {
        skeletonShowFlag = true
        // Covers the list with 6 placeholder rows from skeleton_bank_card_item, shimmering at a 20
        // degree angle over 1300 ms.
        skeletonScreen = Skeleton.bind(mViewBind.mRecyclerView)
            .adapter(mAdapter)
            .load(R.layout.skeleton_bank_card_item)
            .count(6)
            .shimmer(true)
            .angle(20)
            .frozen(true)
            .color(R.color.white)
            .duration(1300)
            .show()
    }

    private fun hideSkeleton() {
        if (skeletonShowFlag) {
            skeletonShowFlag = false
            skeletonScreen.hide()
        }
    }
}
