/*
 * Builds a MagicIndicator tab strip from listTitle, with one title view per string, and lets a tap
 * on a title set the page of the bound ViewPager. The adapter chooses between two indicators using
 * a flag, which bindSizePagerIndicator sets. The flag is read only when the adapter is asked for
 * an indicator, so it must be set before then. bindViewPager attaches this navigator to the
 * MagicIndicator, gives the pager a fragment adapter that gets a copy of the titles, and syncs the
 * starting page. changeTitle refreshes only the tabs, not that copy.
 */
package com.lanlelio.standardmall.widget

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.SizeUtils
import com.zenderex.ui.utils.CustomWrapPagerIndicator
import com.zenderex.ui.utils.DensityUtil
import com.zenderex.ui.utils.ScaleSizePagerTitleView
import com.lanlelio.standardmall.R
import com.ixbenex.auxiliaryjar.recyclerview_adapter.ViewPageFragmentBaseAdapter

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * 标题导航
 */
class MallCommonNavigator(
        val activity: AppCompatActivity,
        var listTitle: List<String>,
        adjustMode: Boolean = true,
        leftMargin: Float = 15f,
        rightMargin: Float = 15f
) : CommonNavigator(activity) {
    /**
     * Stays null until bindViewPager. Taps on titles are ignored while it is null.
     */
    var viewpager: ViewPager? = null

    /**
     * When this is false, getIndicator builds a CustomWrapPagerIndicator. The three sizes below
     * are in dp and are converted only when the indicator is built.
     */
    private var useSizePagerIndicator = false
    private var sizeIndicatorWidth = 0.0
    private var sizeIndicatorHeight = 0.0
    private var sizeIndicatorRadius = 0.0

    /**
     * getCount returns the list's size, which is 0 for an empty list, so no title views or page
     * taps happen then.
     */
    private val titleAdapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return if (listTitle.isNotEmpty()) listTitle.size else 0
        }

        // index ranges over 0 until getCount, so it is always within listTitle.
        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val titleView = ScaleSizePagerTitleView(context)
            titleView.text = listTitle[index]
            titleView.normalColor = ContextCompat.getColor(context, R.color.textColorBlack3)
            titleView.selectedColor = ContextCompat.getColor(context, R.color.textColorBlack)
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            titleView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            // The click captures the tab's index, not its title, so after changeTitle a tap still
            // selects the page at the same position.
            titleView.setOnClickListener {
                if (viewpager != null) {
                    viewpager!!.currentItem = index
                }
            }
            return titleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            if (useSizePagerIndicator) {
                return getSizePagerIndicator()
            } else {
                val indicator = CustomWrapPagerIndicator(context)
                indicator.setFillColors(
                        ContextCompat.getColor(context, R.color.assistColor),
                        ContextCompat.getColor(context, R.color.mainColor)
                )
                indicator.roundRadius = 100f
                indicator.horizontalPadding = SizeUtils.dp2px(0f)
                indicator.verticalPadding = SizeUtils.dp2px(17f)
                return indicator
            }

        }

    }

    /**
     * The paddings are converted from dp before the adapter is assigned. With isFollowTouch off,
     * the indicator moves on page selection rather than tracking finger drags.
     */
    init {
        this.isAdjustMode = adjustMode
        this.isFollowTouch = false
        this.leftPadding = DensityUtil.dip2px(context, leftMargin)
        this.rightPadding = DensityUtil.dip2px(context, rightMargin)
        adapter = titleAdapter
    }

    /**
     * Only the tabs refresh. The titles already copied into the ViewPager adapter by bindViewPager
     * stay as they were.
     */
    fun changeTitle(listTitle: List<String>) {
        this.listTitle = listTitle
        titleAdapter.notifyDataSetChanged()
    }

    /**
     * index should be a valid page: it is set on the pager and then passed to onPageSelected, so
     * the indicator starts on the same tab as the pager.
     */
    fun bindViewPager(magicIndicator: MagicIndicator, fragments: List<Fragment>, viewpager: ViewPager, index: Int = 0) {
        this.viewpager = viewpager
        magicIndicator.navigator = this
        // The fragments and titles are copied into new collections, so later changes to the
        // caller's lists do not reach this adapter.
        viewpager.adapter = ViewPageFragmentBaseAdapter(activity.supportFragmentManager, fragments.toMutableList(), listTitle.toTypedArray())
        viewpager.currentItem = index
        // Setting the limit to the fragment count keeps every page created once it has been
        // visited or preloaded.
        viewpager.offscreenPageLimit = fragments.size
        ViewPagerHelper.bind(magicIndicator, viewpager)
        onPageSelected(index)
    }

    /**
     * Stores the sizes in dp and switches the adapter to MallFixedPagerIndicator for every
     * indicator it builds after this.
     */
    fun bindSizePagerIndicator(width: Double, height: Double, radius: Double = 3.0) {
        sizeIndicatorWidth = width
        sizeIndicatorHeight = height
        sizeIndicatorRadius = radius
        useSizePagerIndicator = true
    }

    /**
     * Width, height and radius are converted from dp to pixels here, and the vertical padding is
     * 14dp. The y offset of 14.0f is passed to setmYOffset without conversion.
     */
    private fun getSizePagerIndicator(): IPagerIndicator {
        return MallFixedPagerIndicator(context).apply {
            setmLineWidth(UIUtil.dip2px(context, this@MallCommonNavigator.sizeIndicatorWidth))
            setmLineHeight(UIUtil.dip2px(context, sizeIndicatorHeight))
            setRoundRadius(UIUtil.dip2px(context, sizeIndicatorRadius))
            setmYOffset(14.0f)
            setFillColors(
                    ContextCompat.getColor(context, R.color.assistColor),
                    ContextCompat.getColor(context, R.color.mainColor)
            )
            setVerticalPadding(SizeUtils.dp2px(14f))
        }
    }


}
