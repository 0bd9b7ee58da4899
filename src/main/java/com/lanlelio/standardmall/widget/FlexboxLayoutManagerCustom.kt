package com.lanlelio.standardmall.widget

import android.content.Context
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * Row flexbox for tag lists inside list items: it lays out all its tags at full height and leaves
 * vertical scrolling to the outer list.
 */
class FlexboxLayoutManagerCustom(context: Context, flexWrap: Int) :
    FlexboxLayoutManager(context, FlexDirection.ROW, flexWrap) {

    override fun canScrollVertically(): Boolean = false
}
