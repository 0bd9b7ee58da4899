/*
 * Shows recommended goods in a two-column staggered grid and loads them 20 per page through the
 * GoodsViewModel of the hosting activity. loadData must run first. Its first call builds the
 * adapter and grid, and later calls only load when forced. A forced load restarts at page 1 and
 * raises loadGeneration so replies to older requests are dropped. Further pages are requested by a
 * listener on the parent scroll container, based on the page counts in the last reply. Replies
 * replace the list on page 1 and append to it on later pages.
 */
package com.lanlelio.standardmall.ui.goods.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.bean.GoodsItem
import com.lanlelio.standardmall.databinding.ViewRecommendGoodsBinding
import com.lanlelio.standardmall.ui.goods.activity.GoodsDetailActivity
import com.lanlelio.standardmall.ui.goods.bean.GoodsItemBean
import com.lanlelio.standardmall.ui.goods.viewmodel.GoodsViewModel
import com.lanlelio.standardmall.ui.search.adapter.SearchListAdapter
import com.lanlelio.standardmall.widget.EmptyParams
import com.lanlelio.standardmall.widget.EmptyView
import com.lanlelio.standardmall.widget.StaggerItemDecoration
import com.ruffian.library.widget.RLinearLayout

class RecommendGoodsView(context: Context?, attrs: AttributeSet?) : RLinearLayout(context, attrs) {
    private val TAG = "RecommendGoodsView"
    /**
     * Created in the first loadData; a reply reaching requestGoods before that would throw because
     * the callbacks read it.
     */
    private lateinit var mGoodsAdapter: SearchListAdapter
    private var mParentView: View? = null
    /**
     * Sent as the first argument of each getGoodsList request; updated on each loadData call that
     * passes the time check.
     */
    var mOrderStatus = 0
    private var curPage = 1
    /**
     * Each request captures this value, and its success reply is discarded if a forced load
     * changed it meanwhile. Example: page 2 is requested at 0, a forced load raises it to 1, and
     * the page 2 reply is ignored.
     */
    private var loadGeneration = 0
    /**
     * The last accepted reply, which may be null; the scroll listeners read its current and pages
     * to decide whether to load more.
     */
    var goodsItemBean: GoodsItemBean? = null
    private lateinit var mViewModel: GoodsViewModel

    val binding: ViewRecommendGoodsBinding

    /**
     * Keeps the parent listener from being attached twice; it stays false while no parent was
     * given, so a later call can attach one.
     */
    var hasAddOnScrollListener = false

    var isInit = false



    init {
        // The context must be an AppCompatActivity, or the cast throws; scoping to the activity
        // shares one GoodsViewModel with the activity's other users.
        mViewModel = ViewModelProvider(context as AppCompatActivity).get(GoodsViewModel::class.java)
        inflate(context, R.layout.view_recommend_goods, this)
        binding = ViewRecommendGoodsBinding.bind(this)

    }

    var lastLoadDataTS = 0L

    /**
     * mParentView is updated even when the call does nothing else. A forced call within 500 ms of
     * the previous load is dropped entirely, including its page reset.
     */
    fun loadData(orderStatus: Int, parentView: View?, force: Boolean = false) {
        mParentView = parentView
        if (force || isInit == false) {
            // skip if less than 500ms have passed since the last call to loadData.
            if (System.currentTimeMillis() - lastLoadDataTS < 500) return
            lastLoadDataTS = System.currentTimeMillis()
            mOrderStatus = orderStatus
            if (force) {
                // The page and generation are reset before the request, so the page 1 reply
                // replaces the list and older replies are discarded.
                curPage = 1
                loadGeneration++
            }
            Log.d(TAG, "loadData curPage $curPage mOrderStatus $orderStatus")

            if (isInit == false) {
                isInit = true;

                mGoodsAdapter = SearchListAdapter(R.layout.item_goods)

                mGoodsAdapter.setOnItemClickListener { adapter, view, position ->
                    val item = mGoodsAdapter.getItem(position)
                    val goodsId = item?.goodsId ?: ""
                    GoodsDetailActivity.launch(goodsId, false)
                }

                binding.rvGoods.layoutManager =
                    StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                // The item decoration is added only once; adding it on every load would stack the
                // spacing.
                binding.rvGoods.addItemDecoration(
                    StaggerItemDecoration(
                        true,
                        SizeUtils.dp2px(12f),
                        SizeUtils.dp2px(8f)
                    )
                )
                binding.rvGoods.adapter = mGoodsAdapter
                mGoodsAdapter.isShowIntoStore = false
            }
            // The response callbacks read mGoodsAdapter: a reply can come back before the request call returns.
            requestGoods()

            if (!hasAddOnScrollListener) {
                if (mParentView != null) {
                    // support both RecyclerView and NestedScrollView parents
                    if (mParentView is RecyclerView) {
                        (mParentView as RecyclerView).addOnScrollListener(mParentRVScrollListener)
                    } else if (mParentView is NestedScrollView) {
                        (mParentView as NestedScrollView).setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                            if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                                goodsItemBean?.let {
                                    // Example: with current 1, pages 3 and curPage 1, page 2 is
                                    // requested. When curPage reaches pages, no more requests are
                                    // made.
                                    if (it.current < it.pages && curPage < it.pages) {
                                        curPage++
                                        requestGoods()
                                    }
                                }
                            }
                        })
                    }
                    // Set for any non-null parent, including types that received no listener.
                    hasAddOnScrollListener = true
                }
            }
        }
    }

    private val mParentRVScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            Log.d(TAG, "onScrollStateChanged newState $newState")

            // Every stop of scrolling requests the next page while pages remain, whatever the
            // scroll position.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                goodsItemBean?.let {
                    if (it.current < it.pages && curPage < it.pages) {
                        curPage++
                        requestGoods()
                    }
                }
            }
        }

    }

    fun requestGoods() {
        Log.d(TAG, "${this} requestGoods curPage $curPage mOrderStatus $mOrderStatus")
        val generation = loadGeneration
        mViewModel.getGoodsList(
            mOrderStatus, curPage, 20,
            {
                if (generation != loadGeneration) return@getGoodsList
                // Stored even when null, which stops further paging until a later reply brings
                // page counts.
                goodsItemBean = it
                it?.let { data ->
                    Log.d(
                        TAG,
                        "${this} goodsListResult curPage $curPage data.current ${data.current} data.pages ${data.pages}"
                    )
                    // the first page replaces the list, later pages are appended
                    if (curPage == 1) {
                        mGoodsAdapter.setNewData(data.records)
                        // After a fresh first page, the grid is scrolled back to the top.
                        binding.rvGoods.scrollToPosition(0)
                    } else {
                        mGoodsAdapter.addData(data.records)
                    }
                    if (data.records.isNullOrEmpty()) {
                        mGoodsAdapter.setEmptyView(
                            EmptyView(
                                context,
                                EmptyParams(
                                    "暂无相关商品",
                                    R.mipmap.icon_empty_no_goods,
                                    "商品还没有更新呦，慢慢期待吧～"
                                )
                            )
                        )
                    }
                    binding.rvGoods.loadEnd(true)
                }
            },
            {
                // A failure clears the list, whichever page was requested, and shows the error
                // message.
                binding.rvGoods.loadEnd(true)
                ToastUtils.showShort(it.errorMsg)
                mGoodsAdapter.setNewData(arrayListOf<GoodsItem>())
            }
        )

    }
}
