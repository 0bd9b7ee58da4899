/*
 * Builds a CommonNavigator tab bar for a MagicIndicator, with one title per string and a rounded
 * indicator filled from a start and an end colour. A tab tap first calls the OnTabClickListener
 * and then moves the ViewPager, if one is given. With a pager, ViewPagerHelper binds the two, so
 * paging drives the indicator. Without one, taps reach only the listener.
 */
package com.zenderex.ui.utils

import android.content.Context
import androidx.viewpager.widget.ViewPager
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

object MagicIndicatorUtil {
    fun gradientMagicIndicator(
        context: Context,
        magicIndicator: MagicIndicator,
        titleList: List<String>,
        isFollowTouch: Boolean = true,
        isAdjustMode: Boolean,
        tabSize: Float,
        leftPadding: Float = 10f,
        rightPadding: Float = 10f,
        normalColor:Int,
        selectedColor: Int,
        isSelectTextBold:Boolean=true,
        indicatorStartColor: Int,
        indicatorEndColor: Int,
        roundRadius:Float=100f,
        mainPager:ViewPager?,
        tabClick: OnTabClickListener
    ) {
        //页面上的导航栏

        val mCommonNavigator = CommonNavigator(context)
        mCommonNavigator.isFollowTouch = isFollowTouch
        mCommonNavigator.isAdjustMode = isAdjustMode
        // Both paddings go through DensityUtil.dip2px before being set, so callers pass dp-style
        // values such as the default 10.
        mCommonNavigator.leftPadding=DensityUtil.dip2px(context,leftPadding)
        mCommonNavigator.rightPadding=DensityUtil.dip2px(context,rightPadding)
        mCommonNavigator.adapter = object : CommonNavigatorAdapter() {
            // One tab per title, so an empty list gives an empty bar.
            override fun getCount(): Int {
                return titleList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {

                // When isSelectTextBold is true, ScaleSizePagerTitleView bolds the selected title
                // on top of its scaling transition; otherwise a plain SimplePagerTitleView is
                // used.
                val simplePagerTitleView = if(isSelectTextBold){
                    ScaleSizePagerTitleView(context)
                }else{
                    SimplePagerTitleView(context)
                }
                simplePagerTitleView.text = titleList[index]
                // 设置不同的普通和选中颜色
                simplePagerTitleView.normalColor = normalColor
                simplePagerTitleView.selectedColor = selectedColor

                // TextView.setTextSize(Float) reads the size as sp.
                simplePagerTitleView.setTextSize(tabSize)
                //设置点击tab事件
                simplePagerTitleView.setOnClickListener {
                    tabClick.onTabClick(index)
                    // The listener runs before the page change. With a null pager, only the
                    // listener fires.
                    mainPager?.currentItem=index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = CustomWrapPagerIndicator(context)
                // The indicator is filled from indicatorStartColor to indicatorEndColor;
                // roundRadius defaults to 100.
                indicator.setFillColors(indicatorStartColor, indicatorEndColor)
                indicator.roundRadius = roundRadius
                return indicator
            }
        }
        magicIndicator.setNavigator(mCommonNavigator)
        //绑定viewpager
        if(mainPager!=null){
            // Binding makes pager scrolls and selections move the indicator and recolour the
            // titles.
            ViewPagerHelper.bind(magicIndicator,mainPager)
        }
    }
}
