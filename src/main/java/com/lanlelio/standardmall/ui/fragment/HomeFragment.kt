/*
 * Builds the mall home screen: a refreshable two-column staggered goods list whose header holds a
 * banner carousel with a changing background, a paged menu grid and an ad grid, all under a search
 * bar that turns opaque as the list scrolls. initData asks the view model for the header data. Its
 * success observer fills bannerList, mAdZonesList, searchList and menuList, sets the two existence
 * flags, renders the header sections in a fixed order and only then requests page one of the list.
 * The list observer replaces or appends items according to curPage, which the refresh and
 * load-more listeners move. Banner paging drives background images, gradient colours and the
 * navigation style through shared fields such as bannerList, mTopBannerBackgroundUrlList and
 * rvScrollDistance.
 */
package com.lanlelio.standardmall.ui.fragment

import android.animation.ArgbEvaluator
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.jallera.parking.exts.dp2px
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.zenderex.ui.utils.ViewUtils
import com.zenderex.utilscode.ScreenSizeUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFragment
import com.lanlelio.standardmall.bean.GoodsItem
import com.lanlelio.standardmall.databinding.FragmentHomeBinding
import com.lanlelio.standardmall.databinding.LayoutHomeHeaderBinding
import com.lanlelio.standardmall.ext.gone
import com.lanlelio.standardmall.ext.invisible
import com.lanlelio.standardmall.ext.show
import com.lanlelio.standardmall.ext.visible
import com.lanlelio.standardmall.routerlib.RouterUtils
import com.lanlelio.standardmall.ui.goods.activity.GoodsDetailActivity
import com.lanlelio.standardmall.ui.goods.bean.GoodsRequestParams
import com.lanlelio.standardmall.ui.goods.viewmodel.GoodsViewModel
import com.lanlelio.standardmall.ui.home.adapter.HomeAdvertiseAdapter
import com.lanlelio.standardmall.ui.home.adapter.HomeBannerAdapter
import com.lanlelio.standardmall.ui.home.adapter.HomeListAdapter
import com.lanlelio.standardmall.ui.home.adapter.NavAdapterViewHolder
import com.lanlelio.standardmall.ui.home.bean.AdZones
import com.lanlelio.standardmall.ui.home.bean.HotSearch
import com.lanlelio.standardmall.ui.home.bean.Menu
import com.lanlelio.standardmall.ui.home.bean.TopBanner
import com.lanlelio.standardmall.ui.home.viewmodel.HomeViewModel
import com.lanlelio.standardmall.ui.login.LoginRegisterViewModel
import com.lanlelio.standardmall.ui.search.activity.SearchActivity
import com.lanlelio.standardmall.ui.search.activity.SearchResultActivity
import com.lanlelio.standardmall.util.RxView
import com.lanlelio.standardmall.util.StatusBarTextUtil
import com.lanlelio.standardmall.widget.IndexNewItemDecoration
import com.lanlelio.standardmall.widget.extension.loadError
import com.lanlelio.standardmall.widget.extension.loadSuccess
import com.lanlelio.standardmall.widget.recycleview.CustomStaggeredGridLayoutManager
import com.lanlelio.standardmall.widget.transformerslayout.TransformersLayout
import com.lanlelio.standardmall.widget.transformerslayout.TransformersOptions
import com.lanlelio.standardmall.widget.transformerslayout.holder.Holder
import com.lanlelio.standardmall.widget.transformerslayout.holder.TransformersHolderCreator
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.indicator.DrawableIndicator

import java.util.WeakHashMap

/**
 *  首页
 */
class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>(), RxView.Action1<View> {


    /**
     * Scoped to this fragment and used by the search-button flow: toSearchOrToRouter sends the
     * request and createObserver reacts to searchGoodsResult.
     */
    private val goodsViewModel by viewModels<GoodsViewModel>()
    private val loginRegisterViewModel by viewModels<LoginRegisterViewModel>()

    private lateinit var mHomeAdvertiseAdapter: HomeAdvertiseAdapter






    /**
     * Header content top margin in pixels, set by initBannerLocation. With banners it is stored
     * positive and applied negated, which pulls the content up under the carousel. Without banners
     * it is 54dp plus the status bar height and is applied as is.
     */
    private var mContentMarginTop: Int = 0
    /**
     * These params are captured in initBannerLocation and then changed in place.
     * setLayoutContentMarginTop needs llHeaderContentLayoutParams, so it must not run before the
     * first initBannerLocation call.
     */
    private lateinit var llHeaderContentLayoutParams: ViewGroup.MarginLayoutParams
    private var llBannerLayoutParams: ViewGroup.MarginLayoutParams? = null
    private lateinit var mSearchMarginParams: ViewGroup.MarginLayoutParams
    private lateinit var mTopBannerBackgroundMarginParams: ViewGroup.MarginLayoutParams
    private lateinit var mTopViewPagerParams: ViewGroup.LayoutParams
    private lateinit var mTopViewPagerMarginParams: ViewGroup.MarginLayoutParams
    private var mStatusBarHeight: Int = 0
    /**
     * Sum of onScrolled dy since the list was last seen at its top. onScrollStateChanged resets it
     * to 0 when the list cannot scroll up, and it feeds the navigation bar alpha.
     */
    private var rvScrollDistance: Int = 0
    /**
     * 1-based page of the goods list. Refresh sets it to 1 and load more increments it before
     * requesting. The error observer decrements it back, so a failed page is requested again on
     * the next load more.
     */
    private var curPage = 1

    /**
     * Both flags are set from the header data before initBannerLocation runs. isExitsMenuData
     * decides whether the background image layer and buding are shown, and whether banner paging
     * uses images or only gradients. isExitsTopBannerData decides the header layout and whether
     * scrolling changes the navigation style.
     */
    private var isExitsMenuData = false
    var isExitsTopBannerData = false


    /***==========布局 START============***/
    private lateinit var headerViewBind: LayoutHomeHeaderBinding
    lateinit var mHomeListAdapter: HomeListAdapter
    private lateinit var mTopViewPager: BannerViewPager<TopBanner>
    private lateinit var mBannerAdapter: HomeBannerAdapter<TopBanner>
    /**
     * Keys are banner background URLs and values record whether that image finished preloading.
     * preLoadBannerImage fills it with false and preLoadImage flips entries to true.
     * loadBackgroundImageSuccess reads it, so setBannerBackground acts only when the map is
     * non-empty and holds no false value.
     */
    private val mTopBannerBackgroundUrlList = WeakHashMap<String, Boolean>()



    var recordsTopBanner = mutableListOf<TopBanner>()  // 瀑布流数据列表集合

    /**
     * Header data from the last successful load. bannerList holds at most the first five top
     * banners, searchList supplies the hint and the search keyword at index 0, and mAdZonesList
     * holds an even count of ad zones.
     */
    var bannerList: MutableList<TopBanner> = mutableListOf()
    var searchList: List<HotSearch> = mutableListOf()
    var menuList: List<Menu> = mutableListOf()
    var mAdZonesList: MutableList<AdZones> = mutableListOf() // 广告数据


    override fun initView(savedInstanceState: Bundle?) {
        // Cleared before super.initView runs; the refresh listener clears it again before each
        // reload.
        mIsShowProgressDialog = false
        super.initView(savedInstanceState)


        // 搜索框和搜索按钮的点击事件
        RxView.setOnClickListeners(this, *arrayOf(mViewBind.rlSearch, mViewBind.tvSearchBtn))
        mViewBind.smartRefresh.setEnableLoadMore(false) // 禁用上拉加载

        // 头部布局
        headerViewBind = LayoutHomeHeaderBinding.inflate(layoutInflater)

        // 初始化  StatusBarHeight 值
        mStatusBarHeight = StatusBarTextUtil.getStatusBarHeight(requireActivity())

        ViewUtils.setRoundCorner(headerViewBind.topBanner, dp2px(8f).toFloat())

        // The header binding must exist before this line: the adapter takes its root as header
        // view, and initTopBanner and initMenu both work on headerViewBind.
        mHomeListAdapter = HomeListAdapter(false, ArrayList())
        mHomeListAdapter.setHeaderView(headerViewBind.root)
        // The position is passed to getItem as given; a missing item or id falls back to an empty
        // goods id.
        mHomeListAdapter.setOnItemClickListener { adapter, view, position ->
            val goodsId = mHomeListAdapter.getItem(position)?.goodsId ?: ""
            GoodsDetailActivity.launch(goodsId, false)
        }

        mViewBind.rvHome.apply {
            layoutManager = CustomStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            addItemDecoration(IndexNewItemDecoration())
            adapter = mHomeListAdapter
        }


        // initListener needs mHomeListAdapter and initTopBanner needs headerViewBind, both set
        // above. The skeleton then covers llContent until the first header data arrives.
        initTopBanner()
        initListener()
        showSkeleton()
    }


    /** 骨架屏 */
    private var skeletonShowFlag = false
    private lateinit var skeletonScreen: ViewSkeletonScreen

    /**
     * Binds a shimmering layout from skeleton_home_fragment over llContent and sets
     * skeletonShowFlag, which hideSkeleton and startSkeleton both check.
     */
    private fun showSkeleton() {
        skeletonShowFlag = true
        skeletonScreen = Skeleton.bind(mViewBind.llContent)
            .load(R.layout.skeleton_home_fragment)
            .shimmer(true)
            .angle(20)
            .color(R.color.white)
            .duration(1300)
            .show()

    }

    /**
     * Called from the header success observer, and from its error observer when the network is
     * connected. The flag makes only the first call hide the skeleton; later calls do nothing.
     */
    fun hideSkeleton() {
        if (skeletonShowFlag) {
            skeletonShowFlag = false
            skeletonScreen.hide()
        }
    }

    /**
     * While the first skeleton is still up, showing and hiding follow the fragment's visibility;
     * after hideSkeleton both are ignored.
     */
    private fun startSkeleton(start: Boolean) {
        if (skeletonShowFlag) { // 只处理第一次骨架，其余骨架将交由刷新逻辑处理
            if (start) {
                skeletonScreen.show()
            } else {
                skeletonScreen.hide()
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        startSkeleton(!hidden)
    }


    /**
     * 渲染导航菜单
     */
    fun initMenu(navList: List<Menu>) {
        // An empty list hides rlMenu, but the code below still builds and adds an empty
        // TransformersLayout.
        if (navList.isNotEmpty()) {
            headerViewBind.rlMenu.visible()
        } else {
            headerViewBind.rlMenu.gone()
        }

        // Bottom padding is 8dp for up to 5 items or exactly 10, and 10dp for every other count;
        // top padding is always 10dp.
        if (navList.size <= 5 || navList.size == 10) {
            headerViewBind.rlMenu.setPadding(0, dp2px(10f), 0, dp2px(8f))
        } else if (6 <= navList.size && navList.size < 10) {
            headerViewBind.rlMenu.setPadding(0, dp2px(10f), 0, dp2px(10f))
        } else if (navList.size > 10) {
            headerViewBind.rlMenu.setPadding(0, dp2px(10f), 0, dp2px(10f))
        }

        // There is 1 row below 10 items and 2 rows from 10 up, always with 5 columns, and pages is
        // the count divided by 10 rounded up. Examples: 7 items give 1 row and 1 page, 10 give 2
        // rows and 1 page, and 13 give 2 rows and 2 pages.
        val row = if (navList.size < 10) 1 else 2 // 行数
        val columns = 5 // 列
        // 判断导航菜单页数
        val pages = if (navList.size % 10 > 0) navList.size / 10 + 1 else navList.size / 10

        // The first ten are reordered only when pages is above 1, which means at least 11 items,
        // so reading navList[0] to navList[9] stays in range.
        val mNavList = if (pages <= 1) {
            navList
        } else {
            val tMap = HashMap<Int, Menu>()
            // The first five go to the even keys 0, 2, 4, 6 and 8. The next five go to i - (10 -
            // i) + 1 = 2i - 9, so i=5 gives 1 and i=9 gives 9. Sorted by key, the first ten become
            // navList[0], navList[5], navList[1], navList[6] and so on, alternating between the
            // two groups.
            for (i in 0 until 10) {
                val value = navList[i]
                if (i < 5) {
                    tMap[i * 2] = value // 0. 2. 4. 6. 8.
                } else {
                    tMap[i - (10 - i) + 1] = value // 1.3.5.7.9.
                }
            }

            val tMapSortedList = tMap.entries.sortedBy { a -> a.key }

            val mlMap = tMapSortedList.associate { e -> e.key to e.value }

            val mNavList = mutableListOf<Menu>()
            mNavList.addAll(mlMap.values.toMutableList())
            // Items from index 10 on are appended unchanged. For example, 13 items end as the ten
            // reordered ones followed by items 10, 11 and 12.
            mNavList.addAll(navList.subList(10, navList.size))
            mNavList
        }

        // Paging mode is passed as pages <= 1, so it is on for 10 items or fewer and off once a
        // second page exists.
        val options = TransformersOptions.Builder()
            .lines(row) // 一行分为几行显示，只为2行分页有效，滚动无效；默认一行
            .spanCount(columns) // 实际列数:每个item所占列数，主要通过行和列来控制item大小和位置
            .pagingMode(pages <= 1) // 是否开启分页模式
            .scrollBarWidth(dp2px(30F))
            .scrollBarHeight(dp2px(3f))
            .scrollBarRadius(dp2px(4f) / 2.toFloat())
            .scrollBarTopMargin(0)
            .scrollBarBottomMargin(dp2px(14f))
            .scrollBarThumbFixedMode(true)
            .scrollBarThumbWidth(dp2px(15F))
            .scrollBarTrackColor(Color.parseColor("#D9D9D9")) // 滚动条轨道 颜色
            .scrollBarThumbColor(Color.parseColor("#FF5100")) // 滚动块颜色
            .build()



        // A new layout is built on each call. The click listener indexes mNavList, the reordered
        // list, so positions match the displayed order rather than navList.
        val mTransformersLayout = TransformersLayout<Menu>(requireContext())
        mTransformersLayout
            .apply(options) // 设置参数
            .addOnTransformersItemClickListener { position ->
                RouterUtils.navigationTo(this@HomeFragment.requireContext(), mNavList[position].router)
            }
            .load(mNavList, object : TransformersHolderCreator<Menu> {
                override fun createHolder(itemView: View): Holder<Menu> {
                    return NavAdapterViewHolder(itemView)
                }

                override fun getLayoutId(): Int {
                    return R.layout.item_menu
                }
            })


        // Removing the old children first keeps a reload from stacking a second menu layout inside
        // rlMenu.
        headerViewBind.rlMenu.removeAllViews()
        headerViewBind.rlMenu.addView(mTransformersLayout)


    }


    /**
     *  广告
     */
    fun initAdvertise() {
        // Shows llAdvertise only when mAdZonesList has items, and builds a new adapter over that
        // same list on each call. Clicks route with the ad zone at the clicked position.
        ViewUtils.setRoundCorner(headerViewBind.llAdvertise, dp2px(8f).toFloat())
        headerViewBind.llAdvertise.show(mAdZonesList.isNotEmpty())

        mHomeAdvertiseAdapter =
            HomeAdvertiseAdapter(R.layout.item_home_advertise, mAdZonesList).apply {
                setOnItemClickListener { _, _, position ->
                    RouterUtils.navigationTo(this@HomeFragment.requireContext(), mAdZonesList[position].router)
                }
            }

        headerViewBind.rvAdvertise.apply {
            // Two columns match the even ad count kept by the header observer.
            layoutManager = GridLayoutManager(activity, 2)
            adapter = mHomeAdvertiseAdapter
        }

    }


    /**
     * 设置导航栏状态      1搜索框 0透明
     */
    private fun setNavStyle(type: Int) {
        // Type 1 gives an opaque white bar (-1 is the int for opaque white), the orange search
        // border, a visible search button and a light status bar. Any other type gives a
        // transparent bar, a white border and a hidden button. Callers pass only 0 or 1, and alpha
        // is reset to 1 only for 0.
        var bgStatusColor: Int
        var borderColorNormal: Int
        var tvSearchBtnVisibility: Boolean
        var isLightStatusBar: Boolean
        if (type == 1) {
            bgStatusColor = -1
            borderColorNormal = Color.parseColor("#FF5100")
            tvSearchBtnVisibility = true
            isLightStatusBar = true
        } else { //导航栏透明
            bgStatusColor = 0
            borderColorNormal = Color.WHITE
            tvSearchBtnVisibility = false
            isLightStatusBar = false
            if (type == 0) { // 恢复导航栏不透明度
                mViewBind.llNva.alpha = 1f
            }
        }
        mViewBind.llNva.setBackgroundColor(bgStatusColor)//状态栏背景色
        mViewBind.rlSearch.helper.setBorderColorNormal(borderColorNormal) //搜索框的边框色
        mViewBind.tvSearchBtn.show(tvSearchBtnVisibility)//搜索按钮
        StatusBarTextUtil.setLightStatusBar(activity, isLightStatusBar)//状态栏字体变暗

    }

    /**
     * 初始化Banner图片位置
     */
    fun initBannerLocation() {
        // Needs isExitsMenuData, isExitsTopBannerData and bannerList already set by the header
        // observer. It caches the layout params that later steps change, so it runs before any
        // setLayoutContentMarginTop call.
        llHeaderContentLayoutParams = headerViewBind.llContent.layoutParams as ViewGroup.MarginLayoutParams
        llBannerLayoutParams = headerViewBind.llBanner.layoutParams as ViewGroup.MarginLayoutParams
        mSearchMarginParams = mViewBind.rlSearch.layoutParams as ViewGroup.MarginLayoutParams

        mTopBannerBackgroundMarginParams = headerViewBind.ivBannerBg.layoutParams as ViewGroup.MarginLayoutParams
        mTopViewPagerParams = headerViewBind.topBanner.layoutParams as ViewGroup.LayoutParams
        mTopViewPagerMarginParams = headerViewBind.topBanner.layoutParams as ViewGroup.MarginLayoutParams

        // Both background layers take the full width. Their heights depend on menus: with menus,
        // the image and llBg both use the value for 360; without menus, the image gets the value
        // for 0 and llBg the value for 250.
        val bgLayoutParams = headerViewBind.ivBannerBg.layoutParams
        bgLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        val llBgLayoutParams = mViewBind.llBg.layoutParams
        llBgLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        // 有导航菜单时显示背景图层，没有时隐藏
        if (isExitsMenuData) {
            headerViewBind.ivBannerBg.visible()
            headerViewBind.buding.visible()
            bgLayoutParams.height = ScreenSizeUtils.getViewScreenWidthSize(requireContext(), 360f)
            llBgLayoutParams.height = ScreenSizeUtils.getViewScreenWidthSize(requireContext(), 360f)
        } else {
            headerViewBind.ivBannerBg.gone()
            headerViewBind.buding.gone()
            bgLayoutParams.height = ScreenSizeUtils.getViewScreenWidthSize(requireContext(), 0f)
            llBgLayoutParams.height = ScreenSizeUtils.getViewScreenWidthSize(requireContext(), 250f)
        }
        headerViewBind.ivBannerBg.layoutParams = bgLayoutParams
        mViewBind.llBg.layoutParams = llBgLayoutParams





        // 设置搜索框相关
        val searchTopMargin = mStatusBarHeight + ScreenSizeUtils.getViewScreenWidthSize(requireContext(), 4f)
        // The search bar sits below the status bar plus a small gap. The bannerViewHeight computed
        // next subtracts this margin from the value for 50.
        mSearchMarginParams.topMargin = searchTopMargin
        mViewBind.rlSearch.visible()

        //计算div轮播视图显示区域高度
        val bannerViewHeight = ScreenSizeUtils.getViewScreenWidthSize(requireContext(), 50f) - mSearchMarginParams.topMargin

        // 设置顶部中间背景层相关
        if (isExitsTopBannerData) {
            // 预加载轮播背景层
            mTopBannerBackgroundUrlList.clear()
            // URL readiness is cleared before preloading, so loadBackgroundImageSuccess stays
            // false until this list's background images load. setBanner below clears the map and
            // preloads the same list again.
            preLoadBannerImage(bannerList)

            headerViewBind.rlBanner.visible()
            mContentMarginTop = ScreenSizeUtils.getViewScreenWidthSize(requireContext(), 122f) - dp2px(10f)
            // The background image is moved up by bannerViewHeight, and the pager's top margin is
            // reduced by the same amount.
            mTopBannerBackgroundMarginParams.topMargin = -bannerViewHeight

            mTopViewPagerMarginParams.topMargin = ScreenSizeUtils.getViewScreenWidthSize(requireContext(), 92f) - bannerViewHeight
            mTopViewPagerMarginParams.leftMargin = ScreenSizeUtils.getViewScreenWidthSize(requireContext(), 12.2f)
            mTopViewPagerMarginParams.rightMargin = ScreenSizeUtils.getViewScreenWidthSize(requireContext(), 12.2f)



            mTopViewPagerParams.height = ScreenSizeUtils.getViewScreenWidthSize(requireContext(), 146f)
            headerViewBind.topBanner.minimumHeight = ScreenSizeUtils.getViewScreenWidthSize(requireContext(), 238f)

            // The content margin is applied negated here, pulling the header content up beneath
            // the carousel.
            setLayoutContentMarginTop(-mContentMarginTop)
        } else {
            // 隐藏轮播布局
            headerViewBind.rlBanner.gone()
            // 设置整体背景色
            mViewBind.llBg.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_f0f0f0))

            // 设置顶部区域距离 顶部的top值
            mContentMarginTop = dp2px(54f) + mStatusBarHeight // 状态栏高度 + 54dp
            // Without banners the content is pushed down by a positive margin, so it starts below
            // the status bar and the search bar.
            setLayoutContentMarginTop(mContentMarginTop)
        }

        // The pager gets the new list first; setBanner then picks the navigation style based on
        // whether the list is empty.
        mTopViewPager.refreshData(bannerList)
        setBanner(bannerList)
    }

    /**
     * 设置轮播图数据
     */
    private fun setBanner(bannerList: List<TopBanner>) {
        // A non-empty list starts with a transparent bar over the carousel and an empty one with
        // the opaque search bar. The scroll listener repeats the same choice when the list returns
        // to its top.
        if (bannerList.isNotEmpty()) {
            setNavStyle(0)
            mTopBannerBackgroundUrlList.clear()
            preLoadBannerImage(bannerList)
        } else {
            setNavStyle(1)
        }
    }


    /**
     * 预加载背景图片
     */
    private fun preLoadBannerImage(bannerList: List<TopBanner>) {
        // Each banner's bgImage gets a false entry before its preload. The foreground image is
        // preloaded too, but it has no entry to flip unless its URL equals some bgImage.
        if (bannerList.isNotEmpty()) {
            bannerList.forEach {
                if (!TextUtils.isEmpty(it.bgImage)) {
                    mTopBannerBackgroundUrlList[it.bgImage] = false
                    preLoadImage(it.bgImage)
                }
                preLoadImage(it.image)
            }
        }
    }


    /**
     * 预加载图片
     */
    private fun preLoadImage(url: String) {
        // Empty URLs are skipped. The request only warms Glide's cache at immediate priority, and
        // both callbacks return true, which stops Glide from passing the result on to the preload
        // target.
        if (TextUtils.isEmpty(url)) {
            return
        }
        Glide.with(this)
            .load(url)
            .apply(RequestOptions().priority(Priority.IMMEDIATE))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // A failed load starts the same request again, with no count or delay.
                    preLoadImage(url) //一直预加载~~
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Only URLs registered by preLoadBannerImage are marked ready.
                    if (mTopBannerBackgroundUrlList[url] != null) {
                        mTopBannerBackgroundUrlList[url] = true
                    }

                    // With exactly one tracked URL, its readiness shows the first banner's
                    // background with the fade right away. With several, backgrounds wait until a
                    // page settles.
                    if (mTopBannerBackgroundUrlList.size == 1) {
                        setBannerBackground(0, 2)
                    }
                    return true
                }
            })
            .preload()
    }


    /**
     * Configures the carousel once during initView, before any data arrives: a 3000 ms interval
     * tied to this fragment's lifecycle and 6dp square indicators spaced 6dp apart. Page clicks
     * read bannerList at click time, so they follow later refreshes.
     */
    private fun initTopBanner() {
        mTopViewPager = headerViewBind.topBanner as BannerViewPager<TopBanner>
        mBannerAdapter = HomeBannerAdapter(requireContext(), dp2px(8f), false)

        val indicatorSize = dp2px(6f)

        mTopViewPager.setIndicatorView(DrawableIndicator(requireContext()).apply {
            setIndicatorGap(indicatorSize)
            setIndicatorDrawable(
                R.drawable.bg_banner_indicator_nornal,
                R.drawable.bg_banner_indicator_focus
            )
            setIndicatorSize(indicatorSize, indicatorSize, indicatorSize, indicatorSize)
        })
        mTopViewPager.setPageMargin(0)

        // 指示器相对于 BannerViewPager 的方向
        mTopViewPager.setIndicatorGravity(0)
            .setAdapter(mBannerAdapter)
            .setInterval(3000)
            .setLifecycleRegistry(lifecycle)
            .setOnPageClickListener { _: View, position: Int ->
                RouterUtils.navigationTo(this@HomeFragment.requireContext(), bannerList[position].router)
            }
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Every scroll frame records the position in the adapter and recolours the header
                // with scrollState 1, which never plays the fade.
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    mBannerAdapter.setPosition(position)
                    setBannerPageScrolled(position, positionOffset, 1)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // Once paging stops, the adapter's recorded position gets its background with
                    // scrollState 2, which adds the 1000 ms fade-in.
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        setBannerBackground(mBannerAdapter.position, 2)
                    }
                }
            }).create()
    }


    /**
     * An empty bannerList gives a flat grey llBg, and without menus only the gradient follows the
     * swipe. With menus, a banner with a bgImage swaps the image only at offset exactly 0, meaning
     * settled on that page, while a banner without one hides the image and uses the gradient. The
     * refresh header and buding take bgColor or grey.
     */
    private fun setBannerPageScrolled(
        position: Int,
        positionOffset: Float,
        scrollState: Int
    ) {

        if (bannerList.isNotEmpty()) {
            if (isExitsMenuData) {
                if (!TextUtils.isEmpty(bannerList[position].bgImage)) {
                    if (positionOffset == 0f) {
                        setBannerBackground(position, scrollState)
                    }
                } else {
                    headerViewBind.ivBannerBg.invisible()
                    setBannerColorScrollChange(position, positionOffset)
                }

                // 设置刷新头部颜色
                if (!TextUtils.isEmpty(bannerList[position].bgColor)) {
                    mViewBind.smartRefresh.setPrimaryColors(Color.parseColor(bannerList[position].bgColor))

                    headerViewBind.buding.setBackgroundColor(Color.parseColor(bannerList[position].bgColor))
                } else {
                    // 设置占位图
                    mViewBind.smartRefresh.setPrimaryColors(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_f0f0f0
                        )
                    )
                    headerViewBind.buding.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_f0f0f0
                        )
                    )
                }
            } else {
                setBannerColorScrollChange(position, positionOffset)
            }
        } else {
            mViewBind.llBg.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_f0f0f0))
        }
    }


    /**
     * 处理banner对应的背景颜色
     * 根据banner的滚动动态改变背景渐变色
     * @param position
     * @param positionOffset
     */
    private fun setBannerColorScrollChange(position: Int, positionOffset: Float) {
        // 各个颜色之间过渡颜色计算
        var grindColors: Int = 0
        // grindColors stays 0, a transparent top, when position is outside the list. Example: with
        // three banners at position 1 and offset 0.25, the top colour is a quarter of the way from
        // banner 1's colour to banner 2's.
        val evaluator = ArgbEvaluator()
        // Offset 0 yields this banner's color and 1 yields the next one's. The last banner blends
        // toward the first. An empty bgColor falls back to color_f0f0f0; a malformed one still
        // throws in Color.parseColor.
        if (position >= 0 && position < bannerList.size - 1) {
            grindColors = evaluator.evaluate(
                positionOffset,
                parseBannerColor(bannerList[position].bgColor),
                parseBannerColor(bannerList[position + 1].bgColor)
            ) as Int
        } else if (position == bannerList.size - 1) { // 最后一张跟第一张渐变
            grindColors = evaluator.evaluate(
                positionOffset,
                parseBannerColor(bannerList[position].bgColor),
                parseBannerColor(bannerList[0].bgColor)
            ) as Int
        }
        // 设置渐变色
        val mColors = intArrayOf(grindColors, Color.parseColor("#F0F0F0"))
        // The blended colour at the top fades down to #F0F0F0 at the bottom of llBg.
        val drawable =
            GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, mColors)

        mViewBind.llBg.background = drawable

    }

    /**
     * Used only by the gradient. The bgColor reads in setBannerPageScrolled call Color.parseColor
     * directly after their own empty check.
     */
    private fun parseBannerColor(color: String?): Int =
        if (color.isNullOrEmpty()) ContextCompat.getColor(requireContext(), R.color.color_f0f0f0) else Color.parseColor(color)


    /**
     * 设置轮播图背景
     * @param position Int
     */
    private fun setBannerBackground(position: Int, scrollState: Int) {
        // Acts only when every tracked background URL has preloaded and this banner has a bgImage;
        // otherwise the current background is left untouched. The banner row is made transparent
        // so the image shows through.
        if (loadBackgroundImageSuccess() && !TextUtils.isEmpty(bannerList[position].bgImage)) {
            // 设置轮播图与导航的背景
            loadTopBannerBackground(bannerList[position].bgImage)
            headerViewBind.llBanner.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))


            // scrollState 2 comes from the idle callback and from the single-URL preload. It fades
            // ivBannerBg from half to full opacity over 1000 ms.
            if (scrollState == 2) { // 轮播切换
                val set = AnimationSet(true)
                val alphaAnimation = AlphaAnimation(0.5f, 1f)
                alphaAnimation.duration = 1000
                set.addAnimation(alphaAnimation)
                headerViewBind.ivBannerBg.startAnimation(set)
            }
        }
    }


    /**
     * The URL is stored as the view's tag before loading. A response applies its bitmap only if
     * the tag still equals its URL ignoring case, so a slower earlier request cannot replace the
     * newest background.
     */
    private fun loadTopBannerBackground(url: String) {
        headerViewBind.ivBannerBg.tag = url
        Glide.with(requireActivity())
            .asBitmap()
            .load(url)
            .transition(BitmapTransitionOptions.withCrossFade())
            .apply(
                RequestOptions()
                    .priority(Priority.IMMEDIATE)
            )
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // 防止接口调用刷新时 数据未更新， 图片还是上一张 的问题
                    headerViewBind.ivBannerBg.visible()
                    // ivBannerBg is made visible just above whether or not the URL still matches
                    // the tag.
                    if (url.equals(headerViewBind.ivBannerBg.tag as String?, true)) {
                        headerViewBind.ivBannerBg.tag = url
                        headerViewBind.ivBannerBg.setImageDrawable(BitmapDrawable(resources, resource))
                    }

                }

                // When Glide clears the target, the image is replaced by the placeholder, which
                // may be null.
                override fun onLoadCleared(placeholder: Drawable?) {
                    headerViewBind.ivBannerBg.setImageDrawable(placeholder)
                }
            })
    }


    /**
     * 判断轮播图片是否加载完成
     */
    private fun loadBackgroundImageSuccess(): Boolean {
        // Returns false for an empty map, so nothing counts as loaded before preLoadBannerImage
        // registers a URL. Otherwise it returns true only when no value is still false.
        return if (!mTopBannerBackgroundUrlList.isEmpty()) {
            mTopBannerBackgroundUrlList.values.find { a -> a == false } == null
        } else {
            false
        }

    }


    /**
     * Requests only the header data and a version check. Page one of the list is requested later
     * by the header success observer, so on a fresh load or refresh the list follows the header.
     */
    override fun initData() {
        super.initData()
        mViewModel.getHomeTopData_2()
        LogUtils.i("===== 版本更新检测 ===== HomeFragment:initData")
        mViewModel.checkVersion()
    }


    /**
     * Page size is fixed at 20, and curPage is read at call time.
     */
    fun getHomeListData() {
        mViewModel.getHomeData(curPage, 20)
    }


    private fun initListener() {
        // Pull-to-refresh restarts from page 1 by reloading the header data. The refresh ends
        // through finishRefresh in the list observer or on a page-1 error.
        mViewBind.smartRefresh.setOnRefreshListener {
            curPage = 1
            mIsShowProgressDialog = false

            initData()

        }


        // Load more starts when 10 items remain. The page number is advanced before the request
        // and rolled back by the error observer.
        mHomeListAdapter.setPreLoadNumber(10)
        mHomeListAdapter.setOnLoadMoreListener({
            curPage++

            getHomeListData()
        }, mViewBind.rvHome)


        // 滚动
        mViewBind.rvHome.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // At the very top the accumulated distance is reset, which corrects any drift in the
            // dy sum, and the bar style follows whether banners exist.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (!recyclerView.canScrollVertically(-1)) { // 已经滑到顶部
                    rvScrollDistance = 0
                    if (isExitsTopBannerData) {
                        setNavStyle(0)
                    } else {
                        setNavStyle(1)
                    }
                }
            }

            // Scrolling changes the bar only when banners exist. Alpha is distance / 255, so 51 px
            // gives 0.2 and 128 px about 0.5.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                rvScrollDistance += dy
                if (isExitsTopBannerData) {
                    when {
                        rvScrollDistance <= 0 -> { // 回到顶部，导航栏透明
                            setNavStyle(0)
                        }
                        else -> { // 向下滚动，显示搜索框导航栏并按距离调整透明度
                            setNavStyle(1)
                            val alpha = rvScrollDistance / 255f
                            mViewBind.llNva.alpha = alpha
                        }
                    }
                }
            }
        })
    }


    override fun createObserver() {
        super.createObserver()
        // All observers here use the fragment as lifecycle owner.
        mViewModel.homeTopData.observe(this, {
            it.loadSuccess { data ->
                hideSkeleton()
                // banner 轮播
                bannerList.clear()
                // Banners are capped at the first five; for example, eight banners keep indices 0
                // to 4.
                if (data!!.topBanners.isNotEmpty()) {
                    if (data.topBanners.size <= 5) {
                        bannerList = data.topBanners
                    } else {
                        for (index in 0 until data.topBanners.size) {
                            if (index < 5) {
                                bannerList.add(data.topBanners[index])
                            }
                        }
                    }
                }

                // 广告
                mAdZonesList.clear()
                // Ad zones are kept in pairs for the two-column grid. Zero or one give none, and
                // an odd count drops the last, so 5 become 4 while 4 stay 4.
                if (data.adZones.size > 1) {
                    if (data.adZones.size % 2 == 1) {
                        mAdZonesList.addAll(data.adZones.subList(0, data.adZones.size - 1))
                    } else {
                        mAdZonesList.addAll(data.adZones)
                    }
                }

                // 搜索框推荐
                searchList = data.hotSearch ?: mutableListOf()

                // 一级menuList导航栏
                menuList = data.menus

                // 是否有轮播
                isExitsTopBannerData = data.topBanners.isNotEmpty()
                // 是否有menus数据
                isExitsMenuData = data.menus.isNotEmpty()
                // 渲染搜索!框
                initSearch()
                // 渲染轮播
                initBannerLocation()

                // 渲染导航
                initMenu(data.menus)
                // 渲染广告
                initAdvertise()
                //瀑布流属性数据
                recordsTopBanner.clear()
                recordsTopBanner = data.waterfallBanners
                // The waterfall banners are stored before this request, so the page-1 list result
                // can put them at the top.
                getHomeListData()
            }

            it.loadError {

                // The skeleton stays up while offline; a page-1 refresh is ended either way.
                if (NetworkUtils.isConnected()) hideSkeleton()
                if (curPage == 1)
                    mViewBind.smartRefresh.finishRefresh()

            }
        })

        mViewModel.homeListData.observe(this) {
            it.loadSuccess { homeList ->
                mViewBind.smartRefresh.finishRefresh()
                if (curPage == 1) {

                    // On page 1, a GoodsItem with empty fields that carries recordsTopBanner is
                    // inserted at index 0 before the data is replaced, so the waterfall banners
                    // lead the list.
                    if (recordsTopBanner.isNotEmpty()) {
                        homeList!!.records.add(0, GoodsItem("", -1, "", "",  null, "", "", "", "", "", null, "", 1, recordsTopBanner))
                    }
                    mHomeListAdapter.setNewData(homeList!!.records)
                } else {
                    // Later pages are appended after the existing items.
                    mHomeListAdapter.addData(homeList!!.records)
                }

                // Loading ends when the current page reaches the page count, for example at
                // current 3 of 3 pages.
                mViewBind.rvHome.loadEnd(homeList.current >= homeList.pages)
            }

            it.loadError {
                // A failed first page only stops the refresh. A failed later page restores curPage
                // and marks load more as failed, so it can be retried.
                if (curPage == 1)
                    mViewBind.smartRefresh.finishRefresh()
                else {
                    curPage--
                    mHomeListAdapter.loadMoreFail()
                }
            }
        }


        /**
         * 搜索~
         */
        goodsViewModel.searchGoodsResult.observe(this) {
            // An empty redirect opens the results page for the first hot-search keyword, the same
            // keyword the button searched with. A non-empty redirect is routed directly, and
            // errors are ignored.
            it.loadSuccess { item ->
                val redirectRouter = item?.redirectRouter ?: ""
                if (redirectRouter.isNullOrEmpty()) {
                    SearchResultActivity.launch(searchList[0].keyword)
                } else {
                    RouterUtils.navigationTo(this@HomeFragment.requireContext(), redirectRouter)
                }
            }
            it.loadError {

            }
        }
    }


    /**
     * 渲染搜索Tip
     */
    fun initSearch() {
        // The first hot-search keyword becomes the search bar text; with none, a fixed prompt is
        // shown.
        if (searchList.isNotEmpty()) {
            mViewBind.tvSearch.text = searchList[0].keyword
        } else {
            mViewBind.tvSearch.text = "请输入名称"
        }
    }


    /**
     * 设置头部内容区域的顶部外边距
     */
    private fun setLayoutContentMarginTop(margin: Int) {
        // Only changes the cached params object, and relies on initBannerLocation having captured
        // llHeaderContentLayoutParams first.
        llHeaderContentLayoutParams.topMargin = margin
    }


    /**
     * Tapping the bar opens the search screen prefilled with the first hot keyword, or with an
     * empty string. The button searches that keyword through goodsViewModel, or opens empty
     * results when there is no keyword.
     */
    override fun onClick(t: View?) {
        if (t == mViewBind.rlSearch) {
            if (searchList.isNotEmpty()) {
                SearchActivity.launch(searchList[0].keyword)
            } else {
                SearchActivity.launch("")
            }

        } else if (t == mViewBind.tvSearchBtn) {
            if (searchList.isNotEmpty()) {
                toSearchOrToRouter(searchList[0].keyword)
            } else {
                SearchResultActivity.launch("")
            }
        }
    }


    // 搜索，结果带跳转路由时直接跳转
    private fun toSearchOrToRouter(keyword: String) {
        // Always requests page 1 of 20 with sortType 0. The result arrives in the
        // searchGoodsResult observer, which chooses between a router jump and the results page.
        val params = GoodsRequestParams()
        params.keyword = keyword
        params.sortType = 0
        goodsViewModel.searchGoods(params, 1, 20)
    }


}
