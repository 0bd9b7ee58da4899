/*
 * Connects a MagicIndicator tab strip to a ViewPager using a list of titles. A CommonNavigator
 * adapter builds one scaling title view per entry and a rounded, colour-filled indicator. Tapping
 * a title sets the pager's current item, and ViewPagerHelper.bind routes the pager's scroll and
 * selection callbacks back into the indicator, so both stay in step. The tab count is read from
 * mTitle.size whenever the navigator asks, so the list should hold one title per pager page.
 */
package com.lanlelio.standardmall.util

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SizeUtils
import com.zenderex.ui.utils.CustomWrapPagerIndicator
import com.zenderex.ui.utils.ScaleSizePagerTitleView
import com.lanlelio.standardmall.R
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

object TabLayoutUtil {
    fun magicIndicator(
        context: Context,
        magicIndicator: MagicIndicator,
        mainPager: ViewPager,
        mTitle: MutableList<String>
    ) {
        // 关于导航部分，直接使用现成的CommonNavigator
        val commonNavigator = CommonNavigator(context)
        commonNavigator.isFollowTouch = true
        // Adjust mode spreads the tabs evenly across the available width instead of letting them
        // scroll.
        commonNavigator.isAdjustMode = true // 设置自适应长度模式
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView? {
                val simplePagerTitleView: SimplePagerTitleView =
                    ScaleSizePagerTitleView(
                        context
                    )
                // The navigator passes indexes from 0 until getCount(), so this lookup stays in
                // range while mTitle keeps its size.
                simplePagerTitleView.text = mTitle[index]
                // Unselected tabs use color_333333 and the selected tab uses color_222222, both
                // resolved through the context for the current theme.
                simplePagerTitleView.normalColor = ContextCompat.getColor(context,R.color.color_333333)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(context,
                    R.color.color_222222)
                simplePagerTitleView.textSize = 16f
                simplePagerTitleView.setOnClickListener { //点击后 底部导航跟随viewpager切换
                    mainPager.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = CustomWrapPagerIndicator(context)
                // The assist and main colours are passed to the custom indicator, which decides
                // how the two fills are drawn.
                indicator.setFillColors(ContextCompat.getColor(context,R.color.assistColor),ContextCompat.getColor(context,R.color.mainColor))
                indicator.roundRadius = 100f
                //设置 指示器底部预留的距离
                indicator.horizontalPadding = SizeUtils.dp2px(0f)
                // The 17dp and 0dp values are turned into pixels for the current screen density
                // before being applied as padding.
                indicator.verticalPadding = SizeUtils.dp2px(17f)
                return indicator
            }

            override fun getCount(): Int {
                return mTitle.size
            }
        }

        //将导航设置到 底部列表
        magicIndicator.navigator = commonNavigator
        // Binding after the navigator is attached means pager callbacks are forwarded to this
        // navigator.
        ViewPagerHelper.bind(magicIndicator, mainPager)
    }

}
