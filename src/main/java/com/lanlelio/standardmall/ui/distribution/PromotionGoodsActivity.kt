/*
 * Shows a searchable, paged two-column grid of distribution goods, and tapping an item opens its
 * goods detail page. initView builds the adapter and grid. initListener wires up search,
 * pull-to-refresh and load-more; each one sets curPage, and search also sets keyWord, before
 * calling initData. initData then asks the view model for page curPage (20 items) filtered by
 * keyWord. Page 1 replaces the list and later pages append to it, so curPage and keyWord must be
 * updated before each initData call.
 */
package com.lanlelio.standardmall.ui.distribution

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.jallera.parking.exts.dp2px
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityPromotionGoodsBinding
import com.lanlelio.standardmall.ui.goods.activity.GoodsDetailActivity
import com.lanlelio.standardmall.util.EditUtil
import com.lanlelio.standardmall.widget.EmptyParams
import com.lanlelio.standardmall.widget.EmptyView
import com.lanlelio.standardmall.widget.StaggerItemDecoration
import com.lanlelio.standardmall.widget.recycleview.AdapterLoadMoreView
import com.lanlelio.standardmall.widget.recycleview.CustomStaggeredGridLayoutManager

class PromotionGoodsActivity :
    BaseFullScreenActivity<DistributionViewModel, ActivityPromotionGoodsBinding>() {

    /**
     * Search term sent with every page request; set to "" when the search box holds only blanks.
     */
    private var keyWord = ""
    /**
     * 1-based page index: 1 means a fresh list that replaces the adapter data, and anything higher
     * appends.
     */
    private var curPage = 1
    private lateinit var mAdapter: PromotionGoodsAdapter
    override fun getTitleView(): View? {
        return null
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The refresh layout only handles pull-down; paging comes from the adapter's own load-more
        // listener set in initListener.
        mViewBind.smartRefresh.setEnableLoadMore(false)
        mAdapter = PromotionGoodsAdapter(R.layout.item_promotion_goods)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val goodsData = mAdapter.data[position]
            // An item with no data opens the detail page with an empty id instead of failing.
            val goodsId = goodsData?.goodsId ?: ""
            GoodsDetailActivity.launch(goodsId, false)
        }
        mViewBind.rvPromotion.run {
            layoutManager = CustomStaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            addItemDecoration(
                StaggerItemDecoration(
                    includeEdge = true,
                    space = dp2px(12f),
                    verticalSpace = dp2px(8f)
                )
            )
            adapter = mAdapter
        }
    }

    override fun initData() {
        super.initData()
        // Page size is fixed at 20; the success callback receives the page bean and the error
        // callback receives an object carrying errorMsg.
        mViewModel.getDistributionGoodsList(curPage, 20, keyWord, { bean ->
            mViewBind.smartRefresh.finishRefresh()
            // A new first page scrolls back to the top so a fresh search or refresh is not shown
            // mid-scroll.
            if (curPage == 1) {
                mViewBind.rvPromotion.scrollToPosition(0)
                mAdapter.setNewData(bean?.records)
            } else {
                mAdapter.addData(bean!!.records)
            }
            if (bean!!.records.isNullOrEmpty()) {
                mAdapter.emptyView = EmptyView(
                    context = this,
                    params = EmptyParams(title = "暂无数据", image = R.mipmap.icon_empty_no_goods)
                )
            }
            // The argument is true once the last page is reached: for example, current 3 of pages
            // 3 gives true, and current 2 of pages 3 gives false.
            mViewBind.rvPromotion.loadEnd(bean.current >= bean.pages)
        }, {
            mViewBind.smartRefresh.finishRefresh()
            // curPage was already incremented before a load-more request, so a failed later page
            // steps it back and the next load-more retries the same page; a failed page 1 leaves
            // it at 1.
            if (curPage > 1) {
                curPage--
                mAdapter.loadMoreFail()
            }
            ToastUtils.showShort(it.errorMsg)
        })
    }

    override fun initListener() {
        super.initListener()
        mViewBind.ivBack.setOnClickListener {
            finish()
        }
        mViewBind.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard search action triggers a reload; returning false lets the
                // editor keep handling the action.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
                val key = mViewBind.etSearch.text.toString().trim()
                keyWord = if (!TextUtils.isEmpty(key)) key else ""
                // Search shows the progress dialog, while pull-to-refresh turns it off because the
                // refresh header already shows progress.
                mIsShowProgressDialog = true
                curPage = 1
                initData()
                EditUtil.hideKeyboard(mViewBind.etSearch)
                return false
            }

        })

        //分销商品刷新
        mViewBind.smartRefresh.setOnRefreshListener {
            curPage = 1
            mIsShowProgressDialog = false
            initData()
        }

        //分销商品加载更多
        mAdapter.setLoadMoreView(AdapterLoadMoreView())
        mAdapter.setOnLoadMoreListener(
            {
                // Advances before the request; the error callback in initData undoes this on
                // failure.
                curPage++
                mIsShowProgressDialog = true
                initData()
            }, mViewBind.rvPromotion
        )
    }

    companion object {
        fun launch() {
            ARouter.getInstance().build("/distributionModule/activity/PromotionGoodsActivity").navigation()
        }
    }


}
