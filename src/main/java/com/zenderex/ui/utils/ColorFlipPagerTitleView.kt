/*
 * Colours a pager tab title by a hard switch instead of a blend. The title takes the selected or
 * normal colour once the swipe passes a threshold.
 */
package com.zenderex.ui.utils

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class ColorFlipPagerTitleView(context:Context):SimplePagerTitleView(context) {
    /**
     * Threshold fraction of the swipe; 0.5 switches the colour halfway.
     */
    var changePercent=0.5f
    /**
     * Left empty, so colour changes only through onLeave and onEnter.
     */
    override fun onSelected(index: Int, totalCount: Int) {

    }

    override fun onDeselected(index: Int, totalCount: Int) {

    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        // Example: leavePercent 0.6 ≥ 0.5 gives the normal colour; 0.3 keeps the selected colour.
        if(leavePercent>=changePercent){
            this.setTextColor(mNormalColor)
        }else{
            this.setTextColor(mSelectedColor)
        }
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        if(enterPercent>=changePercent){
            this.setTextColor(mSelectedColor)
        }else{
            this.setTextColor(mNormalColor)
        }
    }

}
