/*
 * Shows goods in a two-column staggered grid, fetched twenty per page through GoodsViewModel and
 * fetched again whenever the sort tabs, a keyword, a category or the filter popup change the
 * shared requestParams. Every new query sets curPage to 1 before calling requestGoods. The
 * goodsListResult observer then replaces the list on page 1 or appends on later pages, while
 * load-more raises curPage first and lowers it again on failure. Filter options come from an
 * activity-scoped FilterViewModel and fill GoodsFilterPopuWindow, whose selection writes brand and
 * category ids back into requestParams. A skeleton placeholder covers the grid from initView until
 * the first result arrives.
 */
package com.lanlelio.standardmall.ui.goods.list

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.jallera.parking.exts.dp2px
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFragment
import com.lanlelio.standardmall.databinding.FragmentGoodListBinding
import com.lanlelio.standardmall.ext.gone
import com.lanlelio.standardmall.ext.visible
import com.lanlelio.standardmall.popu.filter.GoodsFilterPopuWindow
import com.lanlelio.standardmall.ui.goods.activity.GoodsDetailActivity
import com.lanlelio.standardmall.ui.goods.bean.GoodsRequestParams
import com.lanlelio.standardmall.ui.goods.viewmodel.FilterViewModel
import com.lanlelio.standardmall.ui.goods.viewmodel.GoodsViewModel
import com.lanlelio.standardmall.ui.search.adapter.SearchListAdapter
import com.lanlelio.standardmall.util.RxView
import com.lanlelio.standardmall.widget.EmptyParams
import com.lanlelio.standardmall.widget.EmptyView
import com.lanlelio.standardmall.widget.StaggerItemDecoration
import com.lanlelio.standardmall.widget.extension.loadError
import com.lanlelio.standardmall.widget.extension.loadSuccess
import com.lanlelio.standardmall.widget.recycleview.AdapterLoadMoreView
import com.lanlelio.standardmall.widget.recycleview.CustomStaggeredGridLayoutManager

/**
 * 商品列表
 */
class GoodListFragment :
    BaseFragment<GoodsViewModel, FragmentGoodListBinding>(),
    RxView.Action1<View> {
    lateinit var mAdapter: SearchListAdapter
    /**
     * Built either by the allFilter observer with fetched options or by showFilter with an empty
     * list; the brand and classify observers ignore their data while this is null.
     */
    var popuWindow: GoodsFilterPopuWindow? = null
    /**
     * Read on every request, so a caller may change it after the view is created and the next page
     * picks it up.
     */
    var showStoreInfo = false

    private lateinit var skeletonScreen: RecyclerViewSkeletonScreen
    /**
     * True from showSkeleton until the first hideSkeleton; it also keeps the lateinit
     * skeletonScreen from being touched before it is assigned.
     */
    private var skeletonShowFlag = false

    /**
     * One mutable query shared by the sort tabs, keyWord, categoryId and the filter popup, so each
     * of them keeps the others' settings when it re-queries.
     */
    var requestParams: GoodsRequestParams = GoodsRequestParams()
    /**
     * Read only once in initView, so it must be set before the view is created to take effect.
     */
    var filterVisible: Boolean = true
    /**
     * One-based page index sent with each request; the result observer compares it with 1 to
     * choose between replacing and appending.
     */
    var curPage = 1

    /**
     * Cleared by requestGoods, so a keyWord or categoryId call made within the first 100 ms
     * cancels the delayed initial request instead of sending a duplicate.
     */
    private var firstShot = true

    private val filterViewModel: FilterViewModel by lazy {
        // Scoped to the activity, so this filter state is shared with other fragments of the same
        // activity; lazy creation delays requireActivity until first use.
        ViewModelProvider(
            requireActivity(),
        ).get(FilterViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mIsShowProgressDialog = false
        // Paging is handled by the adapter's load-more footer (set up below), so the refresh
        // layout only handles pull-to-refresh.
        mViewBind.smartRefresh.setEnableLoadMore(false)
        RxView.setOnClickListeners(this, mViewBind.tvAll, mViewBind.tvSale, mViewBind.tvNew, mViewBind.llPrice, mViewBind.tvFilter)
        mAdapter = SearchListAdapter(R.layout.item_goods).apply {
            // Opens the detail screen for the tapped item; a null item or id still launches with
            // the fallback value.
            setOnItemClickListener { adapter, view, position ->
                val goodsId = getItem(position)?.goodsId ?: ""
                GoodsDetailActivity.launch(goodsId, false)
            }
        }
        mViewBind.rvGoods.apply {
            layoutManager = CustomStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            addItemDecoration(
                StaggerItemDecoration(
                    true,
                    dp2px(12f),
                    dp2px(8f),
                ),
            )
            adapter = mAdapter
        }
        // Hides the filter entry when filterVisible is false; keyWord can later show or hide it
        // again.
        mViewBind.tvFilter.visibility = if (!filterVisible) View.GONE else View.VISIBLE
        mAdapter.isShowIntoStore = showStoreInfo
        // Pull-to-refresh starts over from page 1 with the current sort and filters.
        mViewBind.smartRefresh.setOnRefreshListener {
            curPage = 1
            mIsShowProgressDialog = false
            requestGoods()
        }

        mAdapter.setLoadMoreView(AdapterLoadMoreView())
        // The listener only advances the page; the observer decides when loading ends.
        mAdapter.setOnLoadMoreListener({ requestLoadMore() }, mViewBind.rvGoods)
        showSkeleton()
        // The first request is delayed 100 ms so a host that calls keyWord or categoryId right
        // after creation supplies the query instead; see firstShot.
        mViewBind.smartRefresh.postDelayed({
            if (firstShot) {
                requestGoods()
            }
        }, 100)
    }

    override fun createObserver() {
        super.createObserver()
        filterViewModel.allFilter.observe(this) { result ->
            result.loadSuccess {
                // Every fetched option is given optionType 2 before the popup is rebuilt, and the
                // filter label goes back to the unselected color because the new popup starts with
                // no choices.
                it?.forEach { entity ->
                    entity.optionType = 2
                }
                checkFilterState(true)
                popuWindow = GoodsFilterPopuWindow(requireContext(), it?.toMutableList() ?: arrayListOf())
            }
        }
        filterViewModel.brandFilter.observe(this) { result ->
            result.loadSuccess {
                it?.let { it1 -> popuWindow?.brandArray = it1 }
            }
        }
        filterViewModel.classifyFilter.observe(this) { result ->
            result.loadSuccess {
                it?.let { it1 -> popuWindow?.classifyArray = it1 }
            }
        }
        // Page 1 replaces the adapter data and scrolls to the top; later pages are appended.
        mViewModel.goodsListResult.observe(this) { result ->
            result.loadSuccess {
                hideSkeleton()
                mViewBind.smartRefresh.finishRefresh()
                if (curPage == 1) {
                    mAdapter.setNewData(it?.records)
                    mViewBind.rvGoods.scrollToPosition(0)
                } else {
                    mAdapter.addData(it!!.records)
                }
                // An empty result installs the no-goods placeholder view on the adapter.
                if (it!!.records.isNullOrEmpty()) {
                    mAdapter.emptyView = EmptyView(
                        requireContext(),
                        EmptyParams(
                            "暂无相关商品",
                            R.mipmap.icon_empty_no_goods,
                            "商品还没有更新哦，慢慢期待吧～",
                        ),
                    )
                }
                // Loading ends once the returned current page reaches the total, e.g. current 3 of
                // pages 3 gives true and no further load-more.
                mViewBind.rvGoods.loadEnd(it.current >=it.pages)
            }
            result.loadError {
                // The skeleton is kept when the device is offline and removed only for errors
                // while connected.
                if (NetworkUtils.isConnected()) {
                    hideSkeleton()
                }
                mViewBind.smartRefresh.finishRefresh()
                ToastUtils.showShort(it.errorMsg)
                // A failed later page marks load-more as failed and keeps the list; a failed first page clears it.
                if (curPage > 1) {
                    // requestLoadMore raised curPage before sending, so it is lowered again here;
                    // a failed page 3 returns curPage to 2 and the next retry asks for 3 again.
                    curPage--
                    mAdapter.loadMoreFail()
                } else {
                    mAdapter.setNewData(ArrayList())
                }
            }
        }
    }

    private fun requestLoadMore() {
        curPage++
        requestGoods()
    }

    override fun initData() {
    }

    /**
     * Each sort tab starts again at page 1 with its sortType (0 all, 1 sales, 2 new, 3 or 4
     * price), highlights itself in the accent color and greys the others.
     */
    override fun onClick(t: View) {
        when (t) {
            mViewBind.tvAll -> {
                curPage = 1
                mIsShowProgressDialog = true
                requestParams.sortType = 0
                requestGoods()
                mViewBind.tvAll.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_ff5100))
                mViewBind.tvSale.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_222222))
                mViewBind.tvNew.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_222222))
                mViewBind.tvPrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_222222))
                mViewBind.ivPrice.setImageResource(R.mipmap.icon_price_default)
            }

            mViewBind.tvSale -> {
                curPage = 1
                mIsShowProgressDialog = true
                requestParams.sortType = 1
                requestGoods()
                mViewBind.tvAll.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_222222))
                mViewBind.tvSale.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_ff5100))
                mViewBind.tvNew.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_222222))
                mViewBind.tvPrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_222222))
                mViewBind.ivPrice.setImageResource(R.mipmap.icon_price_default)
            }

            mViewBind.tvNew -> {
                curPage = 1
                mIsShowProgressDialog = true
                requestParams.sortType = 2
                requestGoods()
                mViewBind.tvAll.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_222222))
                mViewBind.tvSale.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_222222))
                mViewBind.tvNew.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_ff5100))
                mViewBind.tvPrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_222222))
                mViewBind.ivPrice.setImageResource(R.mipmap.icon_price_default)
            }

            mViewBind.llPrice -> {
                curPage = 1
                mIsShowProgressDialog = true
                // 当前为价格升序时切换为降序
                if (requestParams.sortType == 3) {
                    requestParams.sortType = 4
                    mViewBind.ivPrice.setImageResource(R.mipmap.icon_price_down)
                } else { // 否则切换为价格升序
                    requestParams.sortType = 3
                    mViewBind.ivPrice.setImageResource(R.mipmap.icon_price_up)
                }
                requestGoods()
                mViewBind.tvAll.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_222222))
                mViewBind.tvSale.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_222222))
                mViewBind.tvNew.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_222222))
                mViewBind.tvPrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_ff5100))
            }

            mViewBind.tvFilter -> {
                showFilter()
            }
        }
    }

    /**
     * Sets a new keyword search; storeCateId -1 becomes null, and brand ids are cleared so earlier
     * filter choices do not carry over.
     */
    fun keyWord(
        keyWord: String,
        storeCateId: Int?,
        isShowFilter: Boolean,
        storeId: Int? = null,
    ) {
        requestParams.storeCateId = if (storeCateId == -1) null else storeCateId
        requestParams.keyword = keyWord
        requestParams.brandIds = ""
        // Any storeId except -1 is stored, null included, so -1 keeps the store set by an earlier
        // call while null clears it.
        if (storeId == null || storeId != -1) {
            requestParams.storeId = storeId
        }

        // When the filter is shown, its options are fetched again for the new query, which
        // rebuilds the popup through the allFilter observer.
        if (isShowFilter) {
            mViewBind.tvFilter.visible()
            requestFilter()
        } else {
            mViewBind.tvFilter.gone()
        }
        curPage = 1
        requestGoods()
    }

    /**
     * Switches to a category, resets the sort to the default tab and its colors, clears brand ids,
     * then fetches both filter options and goods for it.
     */
    fun categoryId(
        categoryId: String,
    ) {
        requestParams.cateIds = categoryId
        requestParams.sortType = 0
        mViewBind.tvAll.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_ff5100))
        mViewBind.tvSale.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_222222))
        mViewBind.tvNew.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_222222))
        mViewBind.tvPrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_222222))
        mViewBind.ivPrice.setImageResource(R.mipmap.icon_price_default)
        curPage = 1
        requestParams.brandIds = ""
        requestFilter()
        requestGoods()
    }

    private fun requestFilter() {
        filterViewModel.requestFilter(requestParams)
    }

    /**
     * Copies showStoreInfo into the adapter and clears firstShot before asking for page curPage
     * with a page size of 20.
     */
    private fun requestGoods() {
        mAdapter.isShowIntoStore = showStoreInfo
        Log.e(TAG, "请求信息" + requestParams.storeCateId)
        firstShot = false
        mViewModel.getGoodsList(requestParams, curPage, 20)
    }

    /**
     * Creates an empty popup if no filter data has arrived yet, and installs the selection
     * callback again on each open, because the allFilter observer may have swapped in a new popup.
     */
    private fun showFilter() {
        if (popuWindow == null) {
            popuWindow = GoodsFilterPopuWindow(requireContext(), arrayListOf())
        }
        popuWindow?.selected = {
            var isEmpty = true
            for (mutableEntry in it.entries) {
                // Key 1 carries brand ids and key 2 category ids; other keys only affect the empty
                // check.
                if (mutableEntry.key == 1) {
                    requestParams.brandIds = mutableEntry.value
                }
                if (mutableEntry.key == 2) {
                    requestParams.cateIds = mutableEntry.value
                }
                // For example {1: "", 2: "5"} sets cateIds and marks the filter active, so the
                // label turns to the accent color.
                if (mutableEntry.value.isNotEmpty()) {
                    isEmpty = false
                }
            }
            checkFilterState(isEmpty)
            curPage = 1
            mIsShowProgressDialog = true
            requestGoods()
        }
        popuWindow?.showPopuWindow()
    }

    /**
     * Colors the filter label: default grey when nothing is chosen, accent color when any choice
     * is set.
     */
    internal fun checkFilterState(empty: Boolean) {
        Log.e(TAG, " empty  $empty")
        mViewBind.tvFilter.setTextColor(ContextCompat.getColor(requireContext(), if (empty) R.color.color_222222 else R.color.color_ff5100))
    }

    private fun showSkeleton() {
        skeletonShowFlag = true
        // Shows six shimmering placeholder rows over rvGoods in place of mAdapter until
        // hideSkeleton restores the real adapter.
        skeletonScreen = Skeleton.bind(mViewBind.rvGoods)
            .adapter(mAdapter)
            .load(R.layout.skeleton_goods_list_item)
            .count(6)
            .shimmer(true)
            .angle(20)
            .frozen(true)
            .color(R.color.white)
            .duration(1300)
            .show()
    }

    internal fun hideSkeleton() {
        // Guarded by the flag, so only the first call hides it, whether that call comes from a
        // success or a connected error.
        if (skeletonShowFlag) {
            skeletonShowFlag = false
            skeletonScreen.hide()
        }
    }

    /**
     * Only acts while the skeleton has not yet been dismissed by data, so it cannot bring the
     * placeholder back over loaded goods.
     */
    private fun startSkeleton(start: Boolean) {
        if (skeletonShowFlag) {
            if (start) {
                skeletonScreen.show()
            } else {
                skeletonScreen.hide()
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Shows the placeholder while the fragment is visible and hides it while the fragment is
        // hidden, until the first result arrives.
        startSkeleton(!hidden)
    }
}
