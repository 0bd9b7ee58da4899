/*
 * Shows one store's page: a header holding a top banner image, a center carousel with two ad
 * images, horizontal recommended goods and a vertical activity banner list, and below it a paged
 * two-column goods grid. initView builds every adapter, and the inflated header becomes the grid
 * adapter's header view. initData requests the store info and goods page curPage, and the two
 * observers in createObserver fill the header and the grid. curPage is shared by pull-to-refresh
 * (reset to 1), load-more (incremented) and goods failures (rolled back), and it decides whether a
 * response replaces or appends.
 */
package com.lanlelio.standardmall.ui.store

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.jallera.parking.exts.dp2px
import com.zenderex.ui.utils.ViewUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFragment
import com.lanlelio.standardmall.databinding.FragmentStoreIndexBinding
import com.lanlelio.standardmall.databinding.LayoutStoreHeaderBinding
import com.lanlelio.standardmall.ext.loaImage
import com.lanlelio.standardmall.ext.show
import com.lanlelio.standardmall.routerlib.RouterUtils
import com.lanlelio.standardmall.ui.goods.activity.GoodsDetailActivity
import com.lanlelio.standardmall.ui.home.adapter.HomeListAdapter
import com.lanlelio.standardmall.util.GlideUtils
import com.lanlelio.standardmall.util.RxView
import com.lanlelio.standardmall.widget.StaggerItemDecoration
import com.lanlelio.standardmall.widget.extension.click
import com.lanlelio.standardmall.widget.extension.loadError
import com.lanlelio.standardmall.widget.extension.loadSuccess
import com.lanlelio.standardmall.widget.recycleview.CustomStaggeredGridLayoutManager
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.indicator.DrawableIndicator

class StoreIndexFragment : BaseFragment<StoreViewModel, FragmentStoreIndexBinding>(), RxView.Action1<View> {

    private lateinit var topViewPager: BannerViewPager<StoreInfoBean.TopBanner>
    private lateinit var centerViewPager: BannerViewPager<StoreInfoBean.CenterBanner>
    private lateinit var headerViewBind: LayoutStoreHeaderBinding
    private lateinit var centerBannerAdapter: StoreCenterBannerAdapter<StoreInfoBean.CenterBanner>
    private lateinit var topBannerAdapter: StoreTopBannerAdapter<StoreInfoBean.TopBanner>
    private lateinit var mStoreRecommendGoodsAdapter: StoreRecommendGoodsAdapter

    /**
     * Starts at -1 and is overwritten from the "storeId" argument by the injector. It is kept as a
     * plain field so the injector can assign it, and it is passed unchanged to both the store info
     * and goods requests.
     */
    @JvmField
    var storeId: Int = -1

    private lateinit var activityBannerAdapter: ActivityBannerAdapter
    /**
     * Holds what the top banner pager last received, so its page-click listener can look up the
     * router by page position.
     */
    private val topBannerList: MutableList<StoreInfoBean.TopBanner> = ArrayList()
    private val centerBannerList: MutableList<StoreInfoBean.CenterBanner> = ArrayList()
    private lateinit var mHomeListAdapter: HomeListAdapter
    /**
     * One-based page of the goods grid, sent as the page argument of getStoreGoodsList with page
     * size 20.
     */
    private var curPage = 1

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.smartRefresh.apply {
            // Paging is driven by the adapter's load-more listener, so the refresh layout only
            // does pull-to-refresh.
            setEnableLoadMore(false)
            setOnRefreshListener {
                // Clears the base flag before reloading, and resets curPage so the goods response
                // replaces the grid instead of appending to it.
                mIsShowProgressDialog = false
                curPage = 1
                initData()
            }
        }
        // Must run first: it inflates headerViewBind, which the next four init methods
        // dereference; moving it later would throw on the uninitialized lateinit.
        initStoreGoods()
        initTopBanner()
        initCenterBanner()
        initRecommendGoods()
        initActivityBanner()

    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.storeInfoResult.observe(this) {
            it.loadSuccess { bean ->
                bean ?: return@loadSuccess
                mViewBind.rvStoreGoods.visibility = View.VISIBLE
                (activity as StoreActivity).updateTitle(bean)
                //顶部广告
                if (bean.topBanner.isNotEmpty()) {
                    // Keeps at most the first top banner, since the end index is min(1, size): 3
                    // banners give a list of 1.
                    topBannerList.clear()
                    topBannerList.addAll(
                        bean.topBanner.subList(
                            0,
                            1.coerceAtMost(bean.topBanner.size)
                        )
                    )
                    // Lets the banner image's height follow the loaded image's aspect ratio.
                    headerViewBind.ivBanner.adjustViewBounds = true
                    GlideUtils.loadLongImage(
                        context, bean.topBanner[0].image,
                        headerViewBind.ivBanner
                    )
                    ViewUtils.setRoundCorner(
                        headerViewBind.ivBanner,
                        SizeUtils.dp2px(8f).toFloat()
                    )
                    headerViewBind.ivBanner.setOnClickListener {
                        RouterUtils.navigationTo(
                            requireContext(),
                            bean.topBanner[0].router
                        )
                    }
                }
                headerViewBind.ivBanner.visibility =
                    if (bean.topBanner.isNotEmpty()) View.VISIBLE else View.GONE
                topViewPager.refreshData(topBannerList)
                // Needs at least two ads because indices 0 and 1 are read below; with one ad the
                // whole center block is hidden even if banners exist.
                if (bean.centerBanner.isNotEmpty() && bean.advertisingList.isNotEmpty() && bean.advertisingList.size > 1) {
                    headerViewBind.rlCenterBannerAdvertising.visibility = View.VISIBLE
                    centerBannerList.clear()
                    // Keeps at most three center banners: 5 banners give indices 0..2.
                    centerBannerList.addAll(
                        bean.centerBanner.subList(
                            0,
                            3.coerceAtMost(
                                bean.centerBanner.size
                            )
                        )
                    )
                    centerViewPager.refreshData(centerBannerList)
                    headerViewBind.ivCenterAd1.loaImage(bean.advertisingList[0].image)
                    headerViewBind.ivCenterAd1.click {
                        RouterUtils.navigationTo(
                            requireContext(),
                            bean.advertisingList[0].router
                        )
                    }
                    ViewUtils.setRoundCorner(headerViewBind.ivCenterAd1, SizeUtils.dp2px(12f).toFloat())
                    headerViewBind.ivCenterAd2.loaImage(bean.advertisingList[1].image)
                    headerViewBind.ivCenterAd2.click {
                        RouterUtils.navigationTo(
                            requireContext(),
                            bean.advertisingList[1].router
                        )
                    }
                    ViewUtils.setRoundCorner(headerViewBind.ivCenterAd2, SizeUtils.dp2px(12f).toFloat())
                } else {
                    headerViewBind.rlCenterBannerAdvertising.visibility = View.GONE
                }
                // Shows at most 20 recommended goods, for example 25 become 0..19. A null list
                // passes null to setNewData.
                mStoreRecommendGoodsAdapter.setNewData(
                    bean.recommendedGoodsList?.subList(
                        0,
                        20.coerceAtMost(
                            bean.recommendedGoodsList.size
                        )
                    )
                )
                // Returns the horizontal list to its start after its data is replaced.
                headerViewBind.rvRecommendGoods.scrollToPosition(0)
                headerViewBind.llRecommendGoods.visibility = if (bean.recommendedGoodsList.isNullOrEmpty()) View.GONE else View.VISIBLE
                // Shows at most 10 activity banners, for example 12 become 0..9.
                activityBannerAdapter.setNewData(bean.activityBanner.subList(0, 10
                    .coerceAtMost(
                        bean.activityBanner.size
                    )
                ))
                headerViewBind.rvActivityBanner.show(activityBannerAdapter.data.isNotEmpty())
            }
            // A failed store info load is ignored, and the header keeps its previous contents.
            it.loadError { }
        }
        mViewModel.homeListData.observe(this) {
            it.loadSuccess { result ->
                mViewBind.smartRefresh.finishRefresh()
                // Asserts a non-null payload; the refresh indicator has already been stopped if
                // this throws.
                result!!
                // Page 1 replaces the grid (first load or refresh), and later pages append.
                if (curPage == 1) {
                    mHomeListAdapter.setNewData(result.records)
                } else {
                    mHomeListAdapter.addData(result.records)
                }
                // Passes whether the last page has been reached: current 3 of 3 pages gives true.
                mViewBind.rvStoreGoods.loadEnd(result.current >= result.pages)
            }
            it.loadError {
                // A failed first page only stops the refresh indicator.
                if (curPage == 1) {
                    mViewBind.smartRefresh.finishRefresh()
                } else {
                    // Rolls back the increment made by load-more so the next attempt asks for the
                    // same page: a failed page 3 returns curPage to 2, and the retry raises it to
                    // 3 again.
                    curPage--
                    mHomeListAdapter.loadMoreFail()
                }
            }
        }
    }


    override fun initData() {
        // Fires both requests without ordering; each observer handles its own result
        // independently.
        mViewModel.getStoreInfo(storeId)
        getHomeListData()
    }

    /**
     * Sets up a horizontal list in the header; items are replaced wholesale by the store info
     * observer.
     */
    private fun initRecommendGoods() {

        mStoreRecommendGoodsAdapter = StoreRecommendGoodsAdapter(
            R.layout.item_store_recommend_goods,
            ArrayList()
        )
        headerViewBind.rvRecommendGoods.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        headerViewBind.rvRecommendGoods.adapter = mStoreRecommendGoodsAdapter
        // Opens goods detail for the tapped item, cast to RecommendedGoodsList to read its
        // goodsId.
        mStoreRecommendGoodsAdapter.setOnItemClickListener { _, _, position ->
            GoodsDetailActivity.launch(
                (mStoreRecommendGoodsAdapter.data[position] as StoreInfoBean.RecommendedGoodsList).goodsId,
                false
            )
        }
    }


    override fun onClick(view: View) {

    }


    private fun initTopBanner() {
        // The header's view is cast to a typed pager; the generic type is not checked at runtime.
        topViewPager = headerViewBind.topBanner as BannerViewPager<StoreInfoBean.TopBanner>
        topBannerAdapter = StoreTopBannerAdapter()
        // Converts 6dp for the indicator gap and dot size and 8dp for the pager's corner radius.
        val margin: Int = dp2px(6f)
        val radius: Int = dp2px(8f)
        val indicator = DrawableIndicator(requireContext()).apply {
            setIndicatorGap(margin)
                .setIndicatorDrawable(
                    R.drawable.bg_banner_indicator_nornal,
                    R.drawable.bg_banner_indicator_focus
                )
                .setIndicatorSize(margin, margin, margin, margin)

        }
        topViewPager.setIndicatorView(indicator)
        // Page margin 0 and 3000 ms between pages. The fragment lifecycle is handed to the pager,
        // and create() must come last, after all settings.
        topViewPager.setPageMargin(0).setIndicatorGravity(0)
            .setAdapter(topBannerAdapter).setRoundCorner(radius)
            .setInterval(3000).setLifecycleRegistry(lifecycle)
            .setOnPageClickListener { view, position ->

                RouterUtils.navigationTo(
                    requireContext(),
                    topBannerList[position].router
                )

            }.create()
    }

    private fun initCenterBanner() {
        val margin: Int = dp2px(6f)
        val radius: Int = dp2px(12f)
        centerViewPager = headerViewBind.centerBanner as BannerViewPager<StoreInfoBean.CenterBanner>
        centerBannerAdapter = StoreCenterBannerAdapter()
        val indicator = DrawableIndicator(requireContext()).apply {
            setIndicatorGap(margin)
                .setIndicatorDrawable(
                    R.drawable.bg_banner_indicator_nornal,
                    R.drawable.bg_banner_indicator_focus
                )
                .setIndicatorSize(margin, margin, margin, margin)
        }
        centerViewPager.setIndicatorView(indicator)
        // Same indicator setup as the top pager, but with a 12dp corner radius.
        centerViewPager.setIndicatorGravity(0)
            .setRoundCorner(radius)
            .setInterval(3000).setAdapter(centerBannerAdapter)
            .setOnPageClickListener { view, position ->
                if (centerBannerList.isNotEmpty() && centerBannerList[position].router.isNotEmpty()) {
                    RouterUtils.navigationTo(
                        requireContext(),
                        centerBannerList[position].router
                    )
                }

            }.create()
    }

    private fun initActivityBanner() {

        // Uses a vertical LinearLayoutManager; data is set by the store info observer, capped at
        // 10.
        activityBannerAdapter = ActivityBannerAdapter(
            R.layout.item_store_activity_banner,
            ArrayList()
        )
        headerViewBind.rvActivityBanner.layoutManager =
            LinearLayoutManager(requireContext())
        headerViewBind.rvActivityBanner.adapter = activityBannerAdapter
        activityBannerAdapter.setOnItemClickListener { adapter, view, position ->
            RouterUtils.navigationTo(
                requireContext(),
                (activityBannerAdapter.data[position] as StoreInfoBean.ActivityBanner).router
            )
        }
    }

    private fun initStoreGoods() {
        // Inflated on its own without a parent and attached as the grid adapter's header view; the
        // other header init methods read this binding.
        headerViewBind = LayoutStoreHeaderBinding.inflate(layoutInflater)
        mHomeListAdapter = HomeListAdapter(false, ArrayList()).apply {
            setHeaderView(headerViewBind.root)
            // Triggers load-more when 10 items remain before the end of the list.
            setPreLoadNumber(10)
            setOnLoadMoreListener({
                // Advances the page before requesting; the error observer decrements it if the
                // load fails.
                curPage++
                getHomeListData()
            }, mViewBind.rvStoreGoods)
            setOnItemClickListener { _, _, position ->
                GoodsDetailActivity.launch(
                    getItem(position)?.goodsId ?: "",
                    false
                )
            }
        }
        mViewBind.rvStoreGoods.apply {
            // Two staggered columns scrolling vertically, with spacing from dp2px(12f) and
            // dp2px(8f).
            layoutManager =
                CustomStaggeredGridLayoutManager(
                    2,
                    StaggeredGridLayoutManager.VERTICAL
                )
            addItemDecoration(
                StaggerItemDecoration(
                    true, dp2px(
                        12f
                    ), dp2px(8f)
                )
            )
            adapter = mHomeListAdapter
        }
    }


    private fun getHomeListData() {
        // Always requests 20 goods for the current store and page.
        mViewModel.getStoreGoodsList(storeId, curPage, 20)
    }


}
