/*
 * Shows the user's invoice titles in a swipeable list with pull-to-refresh and lets them add, edit
 * and delete entries. initView wires the add button, the refresh listener and the adapter, starts
 * a load through getData, and lays a skeleton placeholder over the list. The load's callbacks
 * remove the skeleton, fill the adapter or show an empty view, and end the refresh. Add and edit
 * open InvoiceTitleAddActivity with a shared request code, and an OK result triggers a reload,
 * while deletes update the list in place.
 */
package com.lanlelio.standardmall.ui.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.NetworkUtils
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityInvoiceTitleManageBinding
import com.lanlelio.standardmall.ui.mine.adapter.InvoiceTitleListAdapter
import com.lanlelio.standardmall.ui.mine.viewmodel.InvoiceViewModel
import com.lanlelio.standardmall.util.ToastUtil
import com.lanlelio.standardmall.widget.EmptyParams
import com.lanlelio.standardmall.widget.EmptyView
import com.lanlelio.standardmall.widget.extension.click

class InvoiceTitleManageActivity :
    BaseFullScreenActivity<InvoiceViewModel, ActivityInvoiceTitleManageBinding>() {

    private lateinit var mAdapter: InvoiceTitleListAdapter
    private lateinit var skeletonScreen: RecyclerViewSkeletonScreen
    /**
     * True only between showSkeleton and the next hideSkeleton, so repeated reloads hide the
     * skeleton at most once and never touch the lateinit skeletonScreen before it is assigned.
     */
    private var skeletonShowFlag = false

    companion object {
        /**
         * 发票抬头插入和更新成功请求码
         */
        const val REQUEST_CODE_INSERT_OR_UPDATE = 4096

        fun launch() {
            ARouter.getInstance().build("/mineModule/InvoiceTitleManageActivity")
                .navigation()
        }
    }

    private val helper = ViewBinderHelper()

    override fun getTitleView(): View = mViewBind.titleView


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mViewBind.tvAddTitle.click {
            // The cap is checked against the adapter's current rows, so local deletions free a
            // slot immediately.
            if (mAdapter.data.size >= 20) {
                ToastUtil.showShort(this, "最多添加20条发票抬头，已达上限")
                return@click
            }
            // Passes null where the edit path passes the selected item, forwarding the adapter's
            // canAddSpecial result.
            InvoiceTitleAddActivity.launch(
                this,
                null,
                REQUEST_CODE_INSERT_OR_UPDATE,
                mAdapter.canAddSpecial()
            )
        }
        mViewBind.mSmartTitle.setEnableLoadMore(false)
        mViewBind.mSmartTitle.setOnRefreshListener {
            // Cleared before a pull reload and never set back here, so every later getData call
            // also sees false.
            mIsShowProgressDialog = false
            getData()
        }
        mAdapter = InvoiceTitleListAdapter(
            helper, R.layout.item_invoice_title,
            arrayListOf()
        ).apply {
            setOnItemChildClickListener { adapter, view, position ->
                val list = this@InvoiceTitleManageActivity.mAdapter.data
                when (view.id) {
                    R.id.mIvEdit -> {
                        val item = list[position]
                        InvoiceTitleAddActivity.launch(
                            this@InvoiceTitleManageActivity,
                            item,
                            REQUEST_CODE_INSERT_OR_UPDATE,
                            mAdapter.canAddSpecial()
                        )
                    }
                    R.id.mDelete -> {
                        val item = list[position]
                        // The success callback looks the item up by id instead of reusing
                        // position, because rows may shift while the request is pending; if it is
                        // gone, nothing changes.
                        mViewModel.delUserInvoice(item.id!!, {
                            val current = this@InvoiceTitleManageActivity.mAdapter.data
                            val index = current.indexOfFirst { it.id == item.id }
                            if (index >= 0) {
                                current.removeAt(index)
                                adapter.notifyItemRemoved(index)
                            }
                        }, {
                            ToastUtil.showShort(this@InvoiceTitleManageActivity, it.message)
                        })
                    }
                }
            }
        }
        mViewBind.rvTitleList.apply {
            layoutManager = LinearLayoutManager(this@InvoiceTitleManageActivity)
            adapter = mAdapter
        }
        getData()

        showSkeleton()
    }

    private fun getData() {
        mViewModel.getInvoiceTitleList(-1, {
            hideSkeleton()

            mAdapter.setNewData(it)
            mViewBind.mSmartTitle.finishRefresh()
            // The empty view is set only when the new data is empty; a non-empty result leaves the
            // adapter showing rows.
            if (mAdapter.data.isEmpty()) {
                mAdapter.emptyView = EmptyView(
                    this,
                    EmptyParams("数据为空", R.mipmap.ic_invoice_empty, "当前页面暂无数据～")
                )
            }
        }, {
            // On failure the skeleton is hidden only while the network is connected, so an offline
            // failure leaves the placeholder showing over the empty view.
            if (NetworkUtils.isConnected()) {
                hideSkeleton()
            }

            mViewBind.mSmartTitle.finishRefresh()
            mAdapter.emptyView = EmptyView(
                this,
                EmptyParams("数据为空", R.mipmap.ic_invoice_empty, "当前页面暂无数据～")
            )
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_INSERT_OR_UPDATE -> {
                    getData()
                }
            }
        }
    }

    private fun showSkeleton() {
        skeletonShowFlag = true
        // Replaces the list with five shimmering placeholder rows of the skeleton layout until
        // hideSkeleton calls hide.
        skeletonScreen = Skeleton.bind(mViewBind.rvTitleList)
            .adapter(mAdapter)
            .load(R.layout.skeleton_item_invoice_title)
            .count(5)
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
