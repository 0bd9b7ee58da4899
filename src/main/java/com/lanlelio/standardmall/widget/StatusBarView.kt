package com.lanlelio.standardmall.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.lanlelio.standardmall.util.StatusBarTextUtil

/**
 * Placeholder as tall as the system status bar, for layouts drawn behind a transparent status bar.
 */
class StatusBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            StatusBarTextUtil.getStatusBarHeight(context)
        )
    }
}
