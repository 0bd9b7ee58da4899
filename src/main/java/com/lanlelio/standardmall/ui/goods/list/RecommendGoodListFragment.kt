/*
 * Shows a paged two-column goods list with sort tabs and a filter popup, and reloads it whenever
 * the keyword, category, sort or filter choice changes. Each entry point edits the shared
 * requestParams and curPage, then calls requestGoods, which asks GoodsViewModel for a page of 20.
 * The goodsListResult observer replaces the list for page 1, appends later pages, and ends
 * load-more once the current page reaches the page count. Filter options come from an
 * activity-scoped FilterViewModel whose results build or fill the popup, and the popup's selection
 * writes brand and category ids back into requestParams.
 */
package com.lanlelio.standardmall.ui.goods.list

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.jallera.parking.exts.dp2px
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFragment
import com.lanlelio.standardmall.databinding.FragmentRecommendGoodListBinding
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
import com.lanlelio.standardmall.widget.recycleview.AutoMeasureStaggeredGridLayoutManager

/**
 * Implements RxView.Action1<View> so that onClick receives clicks from the five views registered
 * in initView.
 */
class RecommendGoodListFragment : BaseFragment<GoodsViewModel, FragmentRecommendGoodListBinding>(),
    RxView.Action1<View> {
    /**
     * Assigned in initView; keyWord and categoryId use it and mViewBind, so they must run after
     * initView.
     */
    lateinit var mGoodsAdapter: SearchListAdapter
    /**
     * Stays null until allFilter succeeds or showFilter creates an empty popup; brand and classify
     * results that arrive while it is null are dropped.
     */
    var popuWindow: GoodsFilterPopuWindow? = null
    /**
     * Only initialized in showSkeleton; skeletonShowFlag guards every later access so hide and
     * toggle never touch it uninitialized.
     */
    private lateinit var skeletonScreen: RecyclerViewSkeletonScreen
    private var skeletonShowFlag: Boolean = false
    /**
     * One mutable request object shared by every entry point, so its fields carry over between
     * requests; for example, sortType survives a keyword change.
     */
    var requestParams = GoodsRequestParams()

    //是否可见过滤和分店
    var filterVisible = true
    /**
     * 1-based page index; load-more increments it before requesting, and a failed later page rolls
     * it back.
     */
    var curPage = 1
    /**
     * Cleared by the first requestGoods call, so a repeated initView does not issue another
     * initial request.
     */
    private var firstShot = true

    /**刷新*/
    fun refresh() {
        // Starts again from page 1 with mIsShowProgressDialog cleared; the observer then replaces
        // the whole list.
        curPage = 1
        mIsShowProgressDialog = false
        requestGoods()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mIsShowProgressDialog = false
        //设置点击
        RxView.setOnClickListeners(
            this,
            mViewBind.tvAll,
            mViewBind.tvSale,
            mViewBind.tvNew,
            mViewBind.llPrice,
            mViewBind.tvFilter
        )

        // A missing item yields an empty goodsId, which is still passed to launch.
        mGoodsAdapter = SearchListAdapter(R.layout.item_goods).apply {
            setOnItemClickListener { adapter, view, position ->
                val bean = mGoodsAdapter.getItem(position)
                val goodsId = bean?.goodsId ?: ""
                GoodsDetailActivity.launch(goodsId,false)
            }
        }
        mViewBind.rvGoods.apply {
            layoutManager = AutoMeasureStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            addItemDecoration(
                StaggerItemDecoration(
                    true,
                    this@RecommendGoodListFragment.dp2px(12f),
                    this@RecommendGoodListFragment.dp2px(8f)
                )
            )
            adapter = mGoodsAdapter
        }
        // filterVisible is read only here; keyWord later overrides both the filter view's
        // visibility and isShowIntoStore.
        mViewBind.tvFilter.visibility = if (filterVisible) View.VISIBLE else View.GONE
        mGoodsAdapter.isShowIntoStore = filterVisible
        mGoodsAdapter.setLoadMoreView(AdapterLoadMoreView())
        // Increments the page before requesting; on error the observer decrements it again so the
        // same page is retried.
        mGoodsAdapter.setOnLoadMoreListener({
            curPage += 1
            requestGoods()
        }, mViewBind.rvGoods)

        // Skipped when a request has already been made through requestGoods.
        if (firstShot) {
            requestGoods()
        }
    }

    override fun initData() {

    }

    //创建LiveData观察者
    override fun createObserver() {
        super.createObserver()
        filterViewModel.run {
            allFilter.observe(this@RecommendGoodListFragment, {
                it.loadSuccess {
                    it?.forEach {
                        // Every option from allFilter gets optionType 2 before the popup is built
                        // from the list.
                        it.optionType = 2
                    }
                    // A freshly built popup has no selection, so the filter label returns to its
                    // unselected colour.
                    checkFilterState(true)
                    // Each success replaces the popup and drops its selected callback, which
                    // showFilter sets again; a null list becomes an empty one.
                    popuWindow = GoodsFilterPopuWindow(requireContext(), (it?.toMutableList() ?: mutableListOf()))
                }
            })
            brandFilter.observe(this@RecommendGoodListFragment, Observer {
                it.loadSuccess {
                    it?.let {
                        popuWindow?.brandArray = it
                    }
                }
            })
            classifyFilter.observe(this@RecommendGoodListFragment, Observer {
                it.loadSuccess {
                    it?.let {
                        popuWindow?.classifyArray = it
                    }
                }
            })
        }

        mViewModel.goodsListResult.observe(this@RecommendGoodListFragment) {
            it.loadSuccess {
                // Page 1 replaces the data and scrolls to the top; later pages are appended.
                if (curPage == 1) {
                    mGoodsAdapter.setNewData(it?.records)
                    mViewBind.rvGoods.scrollToPosition(0)
                } else {
                    mGoodsAdapter.addData(it!!.records)
                }

                // The empty view is set only when this page's records are null or empty.
                if (it!!.records.isNullOrEmpty()) {
                    mGoodsAdapter?.setEmptyView(
                        EmptyView(
                            requireContext(),
                            EmptyParams(
                                "暂无相关商品",
                                R.mipmap.icon_empty_no_goods,
                                "商品还没有更新呦，慢慢期待吧～"
                            )
                        )
                    )
                }
                Log.d(TAG, "goodsListResult curPage $curPage")
                // Passes true once the current page reaches the total; for example, current 3 of 3
                // pages ends load-more, and 2 of 3 does not.
                mViewBind.rvGoods.loadEnd(it.current >= it.pages)
            }
            it.loadError {
                ToastUtils.showShort(it.errorMsg)
                // A failed later page marks load-more as failed and keeps the list; a failed first page clears it.
                if (curPage > 1) {
                    // For example, a failed page 3 resets curPage to 2, so the next load-more asks
                    // for page 3 again.
                    curPage--
                    mGoodsAdapter.loadMoreFail()
                } else {
                    mGoodsAdapter.setNewData(ArrayList())
                }
            }
        }
    }

    /**过滤view*/
    private val filterViewModel: FilterViewModel by lazy {
        // Scoped to the hosting activity, so this fragment shares one FilterViewModel instance
        // with anything else in that activity that requests it the same way.
        ViewModelProvider(requireActivity()).get(FilterViewModel::class.java)
    }

    /**
     * Tabs map to sortType 0 (tvAll), 1 (tvSale) and 2 (tvNew); the price tab toggles between 3
     * and 4. Each tab restarts at page 1 and recolours the four labels so only the chosen one uses
     * color_ff5100.
     */
    override fun onClick(t: View?) {
        if (t == mViewBind.tvAll) {
            curPage = 1
            mIsShowProgressDialog = true
            requestParams.sortType = 0
            requestGoods()
            mViewBind.tvAll.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_ff5100))
            mViewBind.tvSale.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_222222))
            mViewBind.tvNew.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_222222))
            mViewBind.tvPrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_222222))
            mViewBind.ivPrice.setImageResource(R.mipmap.icon_price_default)
        } else if (t == mViewBind.tvSale) {
            curPage = 1
            mIsShowProgressDialog = true
            requestParams.sortType = 1
            requestGoods()
            mViewBind.tvAll.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_222222))
            mViewBind.tvSale.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_ff5100))
            mViewBind.tvNew.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_222222))
            mViewBind.tvPrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_222222))
            mViewBind.ivPrice.setImageResource(R.mipmap.icon_price_default)
        } else if (t == mViewBind.tvNew) {
            curPage = 1
            mIsShowProgressDialog = true
            requestParams.sortType = 2
            requestGoods()
            mViewBind.tvAll.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_222222))
            mViewBind.tvSale.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_222222))
            mViewBind.tvNew.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_ff5100))
            mViewBind.tvPrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_222222))
            mViewBind.ivPrice.setImageResource(R.mipmap.icon_price_default)
        } else if (t == mViewBind.llPrice) {
            curPage = 1
            mIsShowProgressDialog = true
            // From any other sort, the first price click gives 3 with the up icon, the next gives
            // 4 with the down icon, then 3 again.
            if (requestParams.sortType == 3) {
                requestParams.sortType = 4
                mViewBind.ivPrice.setImageResource(R.mipmap.icon_price_down)
            } else {
                requestParams.sortType = 3
                mViewBind.ivPrice.setImageResource(R.mipmap.icon_price_up)
            }
            requestGoods()
            mViewBind.tvAll.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_222222))
            mViewBind.tvSale.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_222222))
            mViewBind.tvNew.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_222222))
            mViewBind.tvPrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_ff5100))
        } else if (t == mViewBind.tvFilter) {
            // Opening the filter does not reload by itself; the popup's selected callback resets
            // the page and requests.
            showFilter()
        }
    }

    /**搜索关键字*/
    fun keyWord(keyWord: String,storeCateId: Int?, isShowFilter: Boolean,storeId: Int? = null) {
        // isShowFilter controls both the filter tab and the adapter's isShowIntoStore, and fetches
        // filter options only when true.
        mGoodsAdapter.isShowIntoStore = isShowFilter
        if (isShowFilter) {
            mViewBind.tvFilter.visible()
            requestFilter()
        }else {
            mViewBind.tvFilter.gone()
        }
        // -1 means no store category and becomes null; any other value, null included, is stored
        // as is.
        requestParams.storeCateId = if (storeCateId != -1) storeCateId else null
        requestParams.keyword = keyWord
        // Clears the brand filter on a new keyword, while cateIds and sortType are kept.
        requestParams.brandIds = ""
        // Only -1 leaves the previous storeId; the default null clears it, because null != -1.
        if (storeId != -1) requestParams.storeId = storeId
        curPage = 1
        requestGoods()
    }

    /**分类 id*/
    fun categoryId(categoryId: String) {
        // Sets the category, resets sorting to 0 and the tab colours to their default, clears the
        // brand filter, then fetches both filter options and page 1.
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
        // Sends the current params, so the options reflect the active keyword and category.
        filterViewModel.requestFilter(requestParams)
    }

    private fun requestGoods() {
        Log.e(TAG, "请求信息" + requestParams.storeCateId)
        firstShot = false
        // Page size is fixed at 20.
        mViewModel.getGoodsList(requestParams, curPage, 20)
    }

    private fun showFilter() {
        // Filter data may not have arrived yet, so an empty popup is created so there is something
        // to show.
        if (popuWindow == null) { //初始化空
            popuWindow = GoodsFilterPopuWindow(requireContext(), mutableListOf())
        }
        // Key 1 sets brandIds and key 2 sets cateIds; any non-empty value from any key marks the
        // filter as active and highlights the label.
        popuWindow?.selected = {
            var empty = true
            it.onEach {
                if (it.key == 1 ) {//品牌
                    requestParams.brandIds = it.value
                }
                if (it.key == 2) { //分类
                    requestParams.cateIds = it.value
                }
                if (it.value.isNotEmpty()) empty = false
            }
            checkFilterState(empty)
            curPage = 1
            mIsShowProgressDialog = true
            requestGoods()
        }
        popuWindow?.showPopuWindow()
    }

    fun checkFilterState(empty: Boolean) {
        Log.e(TAG," empty  $empty")
        // Unselected filters use color_222222 and active filters use color_ff5100, matching the
        // sort tabs.
        mViewBind.tvFilter.setTextColor(ContextCompat.getColor(requireContext(),if (empty) R.color.color_222222 else R.color.color_ff5100))
    }

    /**显示骨架屏*/
    private fun showSkeleton() {
        skeletonShowFlag = true
        // Binds a shimmer skeleton of 6 placeholder rows over rvGoods with mGoodsAdapter set as
        // the adapter, and sets the flag first so the hide and toggle paths may use
        // skeletonScreen.
        skeletonScreen = Skeleton.bind(mViewBind.rvGoods)
            .adapter(mGoodsAdapter)
            .load(R.layout.skeleton_goods_list_item)
            .count(6)
            .shimmer(true)
            .angle(20)
            .frozen(true)
            .color(R.color.white)
            .duration(1300)//动画时长
            .show()
    }

    /**隐藏骨架屏*/
    private fun hideSkeleton() {
        // Clears the flag, so later toggles from onHiddenChanged do nothing until showSkeleton
        // runs again.
        if (skeletonShowFlag) {
            skeletonShowFlag = false
            skeletonScreen.hide()
        }
    }

    /**
     * Unlike hideSkeleton, this keeps the flag set, so the skeleton can be shown and hidden
     * repeatedly.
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
    /**
     * 根据fragment的显示状态切换骨架屏
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Shows the skeleton when the fragment becomes visible and hides it when hidden, only if
        // one was bound.
        if (!hidden) {
            startSkeleton(true)
        } else {
            startSkeleton(false)
        }
    }

}
