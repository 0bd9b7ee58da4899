/*
 * Shows the distribution reward detail screen: a header with balance, pending and total rewards,
 * above tabs backed by three DistributionDetailFragment pages of types 1 to 3. initView builds the
 * tabs and pages, and initData fills the header figures from the view model. initListener tracks
 * the selected tab, fades the header image and title bar as the app bar collapses, and on
 * pull-to-refresh reloads the header plus the fragment currently shown. currentItem links the page
 * listener and the refresh listener so that refresh reaches the visible tab.
 */
package com.lanlelio.standardmall.ui.distribution.detail

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityDistributionDetailBinding
import com.lanlelio.standardmall.ui.distribution.DistributionViewModel
import com.lanlelio.standardmall.util.TabLayoutUtil
import com.ixbenex.auxiliaryjar.recyclerview_adapter.ViewPageFragmentBaseAdapter

import kotlin.math.abs

class DistributionDetailActivity :
    BaseFullScreenActivity<DistributionViewModel, ActivityDistributionDetailBinding>() {

    /**
     * Index of the selected tab, kept current by onPageSelected and used to pick which fragment
     * refreshes.
     */
    private var currentItem = 0
    /**
     * listTitle and mFragmentList are built from this list in the same order, so a tab index
     * matches its title and fragment.
     */
    private val listTitleOriginal: MutableList<DistributionDetailTitleBean> = ArrayList()
    private val listTitle: MutableList<String> = ArrayList()
    private val mFragmentList: MutableList<DistributionDetailFragment> = ArrayList()
    private var isShowHeader = false

    override fun getTitleView(): View {
        return mViewBind.titleView
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.smartRefresh.setEnableLoadMore(false)
        // The second value is the type handed to DistributionDetailFragment.newInstance.
        listTitleOriginal.add(DistributionDetailTitleBean("累计奖励", 1))
        listTitleOriginal.add(DistributionDetailTitleBean("即将到账", 2))
        listTitleOriginal.add(DistributionDetailTitleBean("提现记录", 3))
        initLabel()
    }

    override fun initData() {
        super.initData()
        mViewModel.getDistributionDetailInfo({ info ->
            mViewBind.smartRefresh.finishRefresh()
            mViewBind.tvBalanceNum.text = info!!.balance
            mViewBind.tvPendingRewards.text = info.pendingRewards
            mViewBind.tvTotalRewards.text = info.totalRewards

        }, {
            // Marks the refresh as failed; the header keeps its previous figures.
            mViewBind.smartRefresh.finishRefresh(false)
        })
    }


    private fun initLabel() {
        // Guard so that a repeated call does not add duplicate pages and tabs.
        if (mFragmentList.isNotEmpty()) {
            return
        }
        for (bean in listTitleOriginal) {
            mFragmentList.add(DistributionDetailFragment.newInstance(bean.type))
            listTitle.add(bean.title)
        }
        mViewBind.viewPager.adapter = ViewPageFragmentBaseAdapter(
            supportFragmentManager,
            mFragmentList as MutableList<Fragment>,
            listTitle.toTypedArray()
        )
        // Keeps one page on each side of the current page alive.
        mViewBind.viewPager.offscreenPageLimit = 1
        TabLayoutUtil.magicIndicator(this, mViewBind.magicDistribution, mViewBind.viewPager, listTitle)
        // Selects the stored tab, which is 0 on first build.
        mViewBind.viewPager.currentItem = currentItem

    }

    override fun initListener() {
        super.initListener()
        mViewBind.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                currentItem = position
            }

        })
        mViewBind.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            setViewBackground(verticalOffset)
        })
        mViewBind.smartRefresh.setOnRefreshListener {
            mIsShowProgressDialog = false
            initData()
            // Only the visible fragment reloads; the other pages keep their data.
            mFragmentList[currentItem].refreshData()
        }
    }

    /**
     * verticalOffset is 0 when the app bar is fully expanded and grows negative as it collapses.
     * The title bar becomes more opaque and the background image fades as llInfo scrolls away. For
     * example, with a height of 300 and an offset of -100, alpha is 85, so the title gets 85 and
     * the image gets 255 - 102 = 153. Once the offset reaches -300, the image is hidden and the
     * title keeps its last alpha.
     */
    private fun setViewBackground(verticalOffset: Int) {
        // Resets the background on every call, so the alpha below always applies to a fresh white
        // drawable.
        mViewBind.titleView.setBackgroundResource(android.R.color.white)
        // Skips until the tabs and pages exist.
        if (mFragmentList.isEmpty()) return
        if (verticalOffset > -mViewBind.llInfo.height) {
            isShowHeader = false
            mViewBind.bgImg.visibility = View.VISIBLE
            val alpha = 255f * (abs(verticalOffset.toFloat() ) / mViewBind.llInfo.height)
            // The image fades 1.2 times faster than the title appears, so it reaches 0 at about
            // 83% of llInfo's height; clamped to 0..255.
            var alpha1: Float = (255f - alpha * 1.2).toFloat()
            if (alpha1 >= 255) {
                alpha1 = 255f
            } else if (alpha1 <= 0) {
                alpha1 = 0f
            }
            val al = if (alpha >= 255) {
                255f
            } else {
                alpha
            }
            // mutate() gives this view its own drawable state, so setting alpha does not change
            // other users of the same color drawable.
            mViewBind.titleView.getBackground().mutate().setAlpha(al.toInt())
            mViewBind.bgImg.setAlpha(alpha1.toInt())

        } else {
            mViewBind.bgImg.visibility = View.GONE
        }
    }


    companion object {
        fun launch() {
            ARouter.getInstance().build("/distributionModule/activity/detail").navigation()
        }
    }

    /**
     * title is shown on the tab; type selects which records the page's fragment loads.
     */
    class DistributionDetailTitleBean(var title: String, var type: Int)
}
