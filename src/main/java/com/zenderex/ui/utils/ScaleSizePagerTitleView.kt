/*
 * A scaling pager title whose typeface is bold while selected and normal otherwise.
 * MagicIndicatorUtil uses it when bold selected text is requested.
 */
package com.zenderex.ui.utils

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Typeface
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView

class ScaleSizePagerTitleView(context: Context) : ScaleTransitionPagerTitleView(context) {
    val mgr: AssetManager = context.assets
    /**
     * Sets only the typeface; font size and colour are left to the inherited transition.
     */
    override fun onSelected(index: Int, totalCount: Int) {
        typeface= Typeface.defaultFromStyle(Typeface.BOLD)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        typeface=Typeface.defaultFromStyle(Typeface.NORMAL)
    }
}
