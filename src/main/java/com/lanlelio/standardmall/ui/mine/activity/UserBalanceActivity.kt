/*
 * Shows the user's shopping-balance records in pages, with pull-to-refresh and load-more. Both
 * gestures set currentPage and call getData. Its success and error callbacks edit mList, which the
 * adapter was built on, then notify the adapter and close the refresh layout. A shimmer skeleton
 * covers the list from the start until the first response.
 */
package com.lanlelio.standardmall.ui.mine.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.NetworkUtils
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityUserBalanceBinding
import com.lanlelio.standardmall.ui.mine.adapter.UserBalanceAdapter
import com.lanlelio.standardmall.ui.mine.entity.UserBalance
import com.lanlelio.standardmall.ui.mine.viewmodel.MineViewModel
import com.lanlelio.standardmall.util.ToastUtil
import com.lanlelio.standardmall.widget.EmptyParams
import com.lanlelio.standardmall.widget.EmptyView
import com.lanlelio.standardmall.widget.extension.finishLoad

/**
 * @ Description: 用户购物余额明细页
 */
class UserBalanceActivity : BaseFullScreenActivity<MineViewModel, ActivityUserBalanceBinding>() {

    /**
     * Assigned only in showSkeleton. hideSkeleton checks skeletonShowFlag first, so the screen is
     * never read before it is set and is hidden only once.
     */
    private lateinit var skeletonScreen: RecyclerViewSkeletonScreen
    private var skeletonShowFlag = false

    private val mList = mutableListOf<UserBalance>()
    /**
     * Built on mList, so clearing or adding to mList and then calling notifyDataSetChanged updates
     * the rows.
     */
    private val mAdapter = UserBalanceAdapter(mList)
    private var currentPage  = 1

    companion object {
        /**
         * Sent as the page size with every request.
         */
        const val PAGE_SIZE = 20

        fun launch() {
            ARouter.getInstance().build("/mineModule/UserBalanceActivity").navigation()
        }

    }

    override fun getTitleView(): View {
        return  mViewBind.titleView
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.mRecyclerView.adapter = mAdapter
        mViewBind.mSmartRefreshLayout.setOnRefreshListener{
            currentPage = 1
            mIsShowProgressDialog = false
            getData()
        }
        mViewBind.mSmartRefreshLayout.setOnLoadMoreListener{
            currentPage++
            mIsShowProgressDialog = false
            getData()
        }
        // The skeleton is bound before the first request, so placeholder rows show until a
        // response hides them.
        showSkeleton()
        getData()

    }

    private fun getData(){
        // The first lambda handles success and gets a page that may be null. The second handles
        // errors and gets an object that carries errorMsg.
        mViewModel.getUserBalance(currentPage,PAGE_SIZE,{
            hideSkeleton()
            if(it != null){
                // Page 1 replaces the held rows, and later pages append to them.
                if(currentPage == 1){
                    mList.clear();
                    mList.addAll(it.records);
                }else{
                    mList.addAll(it.records);
                }
                mAdapter.notifyDataSetChanged()
                // Passes true once current reaches pages, for example current 2 with pages 2.
                mViewBind.mSmartRefreshLayout.finishLoad(it.current >= it.pages);
            }
            // Both are called so that whichever gesture started the load stops its indicator.
            mViewBind.mSmartRefreshLayout.finishRefresh()
            mViewBind.mSmartRefreshLayout.finishLoadMore()
            if(mAdapter.data.isEmpty()){
                mAdapter.setEmptyView(
                    EmptyView(this, EmptyParams(title = "数据为空", image = R.mipmap.icon_empty_no_order, content = "当前页面暂无数据～"))
                )
            }

        },{
            // The skeleton is hidden only when a network connection is present.
            if(NetworkUtils.isConnected()){
                hideSkeleton()
            }
            ToastUtil.showCustomShort(this,it.errorMsg);
            // A first-page error empties the list and ends the refresh. A later-page error only
            // ends the load-more.
            if(currentPage == 1){
                mList.clear()
                mAdapter.notifyDataSetChanged()
                mViewBind.mSmartRefreshLayout.finishRefresh()
            }else{
                mViewBind.mSmartRefreshLayout.finishLoadMore()
            }
            mAdapter.setEmptyView(
                EmptyView(this, EmptyParams(title = "数据为空", image = R.mipmap.icon_empty_no_order, content = "当前页面暂无数据～"))
            )
        })
    }

    private fun showSkeleton() {
        skeletonShowFlag = true
        skeletonScreen = Skeleton.bind(mViewBind.mRecyclerView)
            .adapter(mAdapter)
            .load(R.layout.skeleton_user_balance_item)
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
