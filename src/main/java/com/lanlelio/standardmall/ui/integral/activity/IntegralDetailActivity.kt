/*
 * Shows the user's points balance above a pager of point-record pages for all, earned and spent
 * entries. initView shows a skeleton placeholder, and initData asks MineViewModel for the balance.
 * On success the observer hides the skeleton, fills in the balance, date range and rule URL, then
 * builds the pages once through initLabel. Pull-to-refresh asks for the balance again and reloads
 * the visible page. Collapsing the app bar fades the header backgrounds and tells the current
 * fragment whether to show its own header, using the shared currentItem and isShowHeader.
 */
package com.lanlelio.standardmall.ui.integral.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.NetworkUtils
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.google.android.material.appbar.AppBarLayout
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityIntegralDetailBinding
import com.lanlelio.standardmall.routerlib.entity.WebParameter
import com.lanlelio.standardmall.ui.integral.bean.IntegralDetailTitleBean
import com.lanlelio.standardmall.ui.integral.fragment.IntegralDetailFragment
import com.lanlelio.standardmall.ui.mine.viewmodel.MineViewModel
import com.lanlelio.standardmall.util.TabLayoutUtil
import com.lanlelio.standardmall.web.RouterWebViewActivity
import com.lanlelio.standardmall.widget.extension.loadError
import com.lanlelio.standardmall.widget.extension.loadSuccess
import com.ixbenex.auxiliaryjar.recyclerview_adapter.ViewPageFragmentBaseAdapter
import kotlin.math.abs

/**
 * 积分详情
 */
class IntegralDetailActivity :
    BaseFullScreenActivity<MineViewModel, ActivityIntegralDetailBinding>() {

    companion object {
        fun launch() {
            ARouter.getInstance().build("/integral/IntegralDetailActivity")
                .navigation()
        }
    }

    /**
     * Index of the selected page. It indexes mFragmentList in the page, offset and refresh
     * handlers, and initLabel restores it when the pager is built.
     */
    private var currentItem = 0
    /**
     * True only while the app bar is collapsed past llCurIntegral and page 0 is selected, so that
     * moving back to page 0 shows that page's header again.
     */
    private var isShowHeader = false
    private lateinit var skeletonScreen: ViewSkeletonScreen
    /**
     * Makes hideSkeleton act only once after each showSkeleton, because both the success and the
     * error branch may call it.
     */
    private var skeletonShowFlag: Boolean = false
    /**
     * The three entries here map by index to listTitle and mFragmentList, which initLabel fills in
     * the same order.
     */
    private val listTitleOriginal = arrayListOf<IntegralDetailTitleBean>()
    private val listTitle = arrayListOf<String>()
    private val mFragmentList = arrayListOf<IntegralDetailFragment>()
    var mRuleUrl = ""
    var mStartDate = ""
    var mEndDate = ""

    override fun getTitleView(): View {
        return mViewBind.titleView
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mIsShowProgressDialog = false
        mViewBind.smartRefresh.setEnableLoadMore(false)
        // The type codes 0, 1 and 2 go to IntegralDetailFragment.newInstance to choose each page's
        // records.
        listTitleOriginal.add(IntegralDetailTitleBean("全部", 0))
        listTitleOriginal.add(IntegralDetailTitleBean("已获取", 1))
        listTitleOriginal.add(IntegralDetailTitleBean("已消耗", 2))

        // Opens the rules page with mRuleUrl. Until the first successful load this is still the
        // empty initial value.
        mViewBind.titleView.rightClick = {
            RouterWebViewActivity.launch(
                WebParameter().also {
                    it.url = mRuleUrl
                    it.toolbarType = 0
                    it.statusBarType = 0
                }
            )
        }
        showSkeleton()

    }

    override fun initData() {
        super.initData()
        mViewModel.getIntegralNum()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.getIntegralNumResult.observe(this, Observer {
            it.loadSuccess {
                hideSkeleton()
                mViewBind.smartRefresh.finishRefresh()
                // The dates must be set before initLabel, because each fragment gets them only
                // when it is created.
                mStartDate=it!!.startDate
                mEndDate=it.endDate
                mViewBind.tvIntegralNum.text=it.points.toString()
                mRuleUrl=it.ruleUrl
                initLabel()
            }
            it.loadError {
                mViewBind.smartRefresh.finishRefresh()
                // When there is no network the skeleton stays on screen, and only the refresh
                // indicator stops.
                if (NetworkUtils.isConnected()) {
                    hideSkeleton()
                }
            }
        })
    }

    fun initLabel(){
        // Builds the pages only once. Later refreshes reach this line again and would otherwise
        // add duplicate pages, so dates from a later refresh never reach the fragments.
        if(mFragmentList.isNotEmpty())return
        for (item in listTitleOriginal) {
            mFragmentList.add(IntegralDetailFragment.newInstance(item.type,mStartDate,mEndDate))
            listTitle.add(item.title)
        }
        mViewBind.viewPager.adapter = ViewPageFragmentBaseAdapter(supportFragmentManager, mFragmentList as MutableList<Fragment>, listTitle.toTypedArray())
        // A limit of 3 keeps all three pages alive, so the fragments in mFragmentList stay the
        // ones the pager shows.
        mViewBind.viewPager.offscreenPageLimit = 3
        TabLayoutUtil.magicIndicator(this, mViewBind.magicIntegral, mViewBind.viewPager, listTitle)
        mViewBind.viewPager.currentItem = currentItem
    }


    override fun initListener() {
        super.initListener()
        mViewBind.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                currentItem = position
                // The fragment shows its header only on page 0 and only while the app bar is
                // collapsed. Every other case hides it.
                if (position == 0 && isShowHeader) {
                    mFragmentList[currentItem].tabCurrentIndexAndIsShowHead(currentItem, true)
                } else {
                    mFragmentList[currentItem].tabCurrentIndexAndIsShowHead(currentItem, false)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        mViewBind.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            setViewBackground(verticalOffset)
        })
        mViewBind.smartRefresh.setOnRefreshListener {
            mIsShowProgressDialog = false
            initData()
            // The size check covers a refresh before the first success, when mFragmentList is
            // still empty.
            if (mFragmentList.size > currentItem) {
                mFragmentList[currentItem].refreshData()
            }
        }
    }

    private fun setViewBackground(verticalOffset: Int) {
        mViewBind.magicIntegral.setBackgroundResource(android.R.color.white)
        mViewBind.viewPager.setBackgroundColor(Color.parseColor("#f2f2f2"))
        mViewBind.titleView.setBackgroundResource(android.R.color.white)
        // Before initLabel has run there is no fragment to notify, so only the base colours are
        // set.
        if (mFragmentList.isEmpty()) return
        var alpha = 0.0f
        var alphaMagic = 0.0f
        var alphaLayout = 0.0f
        var alphaHead = 0.0f

        // verticalOffset is 0 when the bar is expanded and grows more negative as it collapses.
        // This branch runs until the scroll reaches the height of llCurIntegral.
        if (verticalOffset > -mViewBind.llCurIntegral.height) {
            isShowHeader = false
            mFragmentList[currentItem].tabCurrentIndexAndIsShowHead(currentItem, false)
            mViewBind.bgLayout.visibility = View.VISIBLE
            // Example with a height of 200 and an offset of -100: alpha is 127.5 and alp is 255 -
            // 153 = 102. This gives a layout alpha of 127.5, a magic alpha of 114.75 and a head
            // alpha of 102. With an offset of -180, alp is -20.4, which is clamped to 0.
            alpha = (abs(verticalOffset).toFloat() / mViewBind.llCurIntegral.height) * 255
            val alp = (255 - alpha * 1.2).toFloat()
            alphaLayout = if (alpha >= 255.0f) 255.0f else alpha
            alphaMagic = if (alpha * 0.9f >= 255.0f) 255.0f else alpha * 0.9f
            alphaHead = if (alp >= 255.0f) 255.0f else if (alp <= 0.0f) 0.0f else alp
            // mutate() keeps this alpha change on this view's drawable and off any other views
            // that share the same white resource.
            mViewBind.magicIntegral.background.mutate().alpha = alphaMagic.toInt()
            mViewBind.viewPager.background.mutate().alpha = alphaLayout.toInt()
            mViewBind.titleView.background.mutate().alpha = alphaLayout.toInt()
            mViewBind.bgLayout.background.alpha = alphaHead.toInt()
            mViewBind.bgImg.setAlpha(alphaHead.toInt())
        } else {
            // Past the points block the background layer is hidden, and the header handling moves
            // to the fragment on page 0.
            mViewBind.bgLayout.visibility = View.GONE
            if (currentItem == 0) {
                mFragmentList[currentItem].tabCurrentIndexAndIsShowHead(currentItem, true)
                isShowHeader = true
            } else {
                mFragmentList[currentItem].tabCurrentIndexAndIsShowHead(currentItem, false)
                isShowHeader = false
            }

        }
    }


    /**
     * 骨架屏-显示
     */
    private fun showSkeleton() {
        skeletonShowFlag = true
        skeletonScreen =
            Skeleton.bind(mViewBind.smartRefresh)
                .load(R.layout.skeleton_integral_item)
                .shimmer(true)
                .angle(20)
                .color(R.color.white)
                .duration(1300)
                .show()
    }

    /**
     * 骨架屏-隐藏
     */
    fun hideSkeleton() {
        // The skeletonScreen lateinit is always set by then, because initView calls showSkeleton
        // before any load result arrives.
        if (skeletonShowFlag) {
            skeletonShowFlag = false
            skeletonScreen.hide()
        }
    }


}
