/*
 * assistActivity attaches a listener to global layouts of the content's first child. While a
 * keyboard-sized gap exists, the listener sets that child's height to the visible bottom;
 * otherwise it restores the full root height. It resizes only when the visible bottom changes.
 */
package com.lanlelio.standardmall.routerlib.ui

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

/**
 * 全屏/沉浸式页面中 adjustResize 不生效（Android bug 5497）：监听可见区域变化，
 * 软键盘弹出时把内容区高度缩到可见高度，收起时恢复。
 */
class AndroidBug5497Workaround private constructor(activity: Activity) {

    /**
     * Read at construction, so assistActivity must run after the content view is set. With no
     * child present, initializing this non-null property fails.
     */
    private val childOfContent: View =
        (activity.findViewById<View>(android.R.id.content) as FrameLayout).getChildAt(0)
    private val frameLayoutParams = childOfContent.layoutParams as FrameLayout.LayoutParams
    /**
     * Starts at 0, so the first layout with a nonzero visible bottom triggers a resize.
     */
    private var usableHeightPrevious = 0

    init {
        childOfContent.viewTreeObserver.addOnGlobalLayoutListener { possiblyResizeChildOfContent() }
    }

    private fun possiblyResizeChildOfContent() {
        val usableHeightNow = computeUsableHeight()
        if (usableHeightNow != usableHeightPrevious) {
            val usableHeightSansKeyboard = childOfContent.rootView.height
            val heightDifference = usableHeightSansKeyboard - usableHeightNow
            // More than a quarter of the screen hidden means the keyboard is probably showing.
            frameLayoutParams.height = if (heightDifference > usableHeightSansKeyboard / 4) {
                // Equals usableHeightNow. For example, a root of 1920 and a bottom of 1100 give a
                // gap of 820, which is over 480, so the height becomes 1100.
                usableHeightSansKeyboard - heightDifference
            } else {
                usableHeightSansKeyboard
            }
            childOfContent.requestLayout()
            usableHeightPrevious = usableHeightNow
        }
    }

    private fun computeUsableHeight(): Int {
        val r = Rect()
        childOfContent.getWindowVisibleDisplayFrame(r)
        return r.bottom
    }

    companion object {
        @JvmStatic
        fun assistActivity(activity: Activity) {
            AndroidBug5497Workaround(activity)
        }
    }
}
