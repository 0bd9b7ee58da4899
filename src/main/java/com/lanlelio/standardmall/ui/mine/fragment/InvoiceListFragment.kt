/*
 * Shows a paged invoice list filtered by mInvoiceStatus, with a shimmering skeleton over the list
 * until the first response arrives. getData is the single request path, and its success and
 * failure handlers are passed as callbacks to InvoiceViewModel.getInvoiceList. mData is the list
 * the adapter displays: page 1 clears it, and later pages append to it before it is set again. The
 * skeleton is shown in initView, hidden on the first response, and paused or resumed by
 * onHiddenChanged while it is still up.
 */
package com.lanlelio.standardmall.ui.mine.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.NetworkUtils
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFragment
import com.lanlelio.standardmall.databinding.FragmentInvoiceListBinding
import com.lanlelio.standardmall.ui.invoice.InvoiceDetailsActivity
import com.lanlelio.standardmall.ui.mine.adapter.InvoiceListAdapter
import com.lanlelio.standardmall.ui.mine.entity.InvoiceListBean
import com.lanlelio.standardmall.ui.mine.viewmodel.InvoiceViewModel
import com.lanlelio.standardmall.util.ToastUtil
import com.lanlelio.standardmall.widget.EmptyParams
import com.lanlelio.standardmall.widget.EmptyView

class InvoiceListFragment : BaseFragment<InvoiceViewModel, FragmentInvoiceListBinding>() {
    /**
     * A plain public field, so the argument injector can assign it directly; 0 when no argument
     * sets it.
     */
    @JvmField
    var mInvoiceStatus = 0//页面标位
    private lateinit var mAdapter: InvoiceListAdapter
    private var skeletonShowFlag = false
    private var currentPage = 1
    /**
     * Sent with every request and also used in the end-of-list check.
     */
    private var pageSize = 10
    private var mData = ArrayList<InvoiceListBean>()
    override fun onResume() {
        super.onResume()
        // Reloads from page 1, the same as pull-to-refresh.
        currentPage = 1
        getData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mIsShowProgressDialog = false
        super.initView(savedInstanceState)
        mViewBind.mSmartInvoice.setEnableRefresh(true)
        // The refresh layout's own load-more is turned off; paging runs through the adapter's
        // load-more listener in initListener.
        mViewBind.mSmartInvoice.setEnableLoadMore(false)
        mAdapter = InvoiceListAdapter(mData)
        mViewBind.rvInvoice.run {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
        }

        initListener()
        // Called after the adapter is attached, because the skeleton builder wraps mAdapter.
        showSkeleton()
    }

    private fun initListener() {
        mViewBind.mSmartInvoice.setOnRefreshListener {
            currentPage = 1
            mIsShowProgressDialog = false
            getData()
        }
        mAdapter.setOnLoadMoreListener({
            currentPage++
            mIsShowProgressDialog = true
            getData()
        }, mViewBind.rvInvoice)

        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            when (view.id) {
                R.id.btnDetailsInvoice -> { //查看详情按钮
                    // Opens details for the order number of the tapped row.
                    InvoiceDetailsActivity.launch((mAdapter.data[i] as InvoiceListBean).orderNo)
                }
            }
        }
    }

    private fun getData() {
        mViewModel.getInvoiceList(currentPage, pageSize, mInvoiceStatus, {bean ->
            hideSkeleton()
            bean?.let {
                if (currentPage == 1){
                    mData.clear()
                }

                mData.addAll(it.records)
                mAdapter.setNewData(mData)
                mViewBind.mSmartInvoice.finishRefresh()
                // End is reached once the loaded count covers total; for example, with total 25
                // and page size 10, page 2 gives 25 <= 20, which is false, so loading continues,
                // and page 3 gives 25 <= 30, which ends it.
                mViewBind.rvInvoice.loadEnd(it.total <= currentPage * pageSize)

                if (mAdapter.data.isEmpty()) {
                    mAdapter.setEmptyView(EmptyView(mActivity, EmptyParams("数据为空", R.mipmap.ic_invoice_empty, "当前页面暂无数据～")))
                }
            }
        }, {
            // When offline, the skeleton stays up after an error.
            if (NetworkUtils.isConnected()){
                hideSkeleton()
            }
            ToastUtil.showCustomShort(mActivity, it.errorMsg)
            if (currentPage == 1) {
                mAdapter.setNewData(arrayListOf())
                mViewBind.mSmartInvoice.finishRefresh()
            } else {
                // A failed later page ends load-more instead of allowing a retry.
                mViewBind.rvInvoice.loadEnd(true)
            }
            mAdapter.setEmptyView(EmptyView(mActivity, EmptyParams("数据为空", R.mipmap.ic_invoice_empty, "当前页面暂无数据～")))

        })
    }

    /**
     * Assigned in showSkeleton; every use checks skeletonShowFlag first, so it is only touched
     * after it has been assigned.
     */
    private lateinit var skeletonScreen: RecyclerViewSkeletonScreen

    private fun showSkeleton() {
        skeletonShowFlag = true
        var builder: RecyclerViewSkeletonScreen.Builder
        builder = Skeleton.bind(mViewBind.rvInvoice)
        skeletonScreen = builder.adapter(mAdapter)
            .load(R.layout.skeleton_order_item)
            .count(3)
            .shimmer(true)
            .angle(20)
            .frozen(true)
            .color(R.color.white)
            .duration(1300)
            .show()
    }

    /**
     * Runs at most once per showSkeleton, because the flag is cleared on the first call.
     */
    private fun hideSkeleton() {
        if (skeletonShowFlag) {
            skeletonShowFlag = false
            skeletonScreen.hide()
        }
    }

    /**
     * Acts only while the skeleton is still pending, that is, before any response has hidden it.
     */
    private fun startSkeleton(isStart: Boolean) {
        if (skeletonShowFlag) {
            if (isStart) {
                skeletonScreen.show()
            } else {
                skeletonScreen.hide()
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden == false) {
            startSkeleton(true)
        } else {
            startSkeleton(false)
        }
    }
}
