/*
 * Tracks whether the soft keyboard is showing for one activity by comparing the screen height with
 * the bottom of the window's visible frame. The constructor takes a first reading and then
 * registers a global layout listener on the decor view. On every later layout pass, that listener
 * updates isVisibility and reports the result to keyboardVisibilityListener.
 */
package com.lanlelio.standardmall.util

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager

class KeyBoardUtil(activity: Activity, var keyboardVisibilityListener: ((Boolean)->Unit)?) {

    //用来测量可见区域，这里也可以是listview等视图控件
    private val contentView: View = activity.window.decorView

    //软件盘是否处于显示中 false：不显示  true：已显示
    var isVisibility = getScreenHeight(activity) > getWindowContentHeight(activity)
    var height = 0


    private fun getScreenHeight(context: Context) = context.resources.displayMetrics.heightPixels


    init {
        // Runs on every layout pass, so the callback repeats the same value while nothing changes.
        // The listener field is read each time, so assigning a new one takes effect on the next
        // pass.
        contentView.viewTreeObserver.addOnGlobalLayoutListener {
            // Any visible frame ending above the screen bottom counts as shown; there is no threshold.
            val isShow = if (getScreenHeight(activity) > getWindowContentHeight(activity)) {
                keyboardVisibilityListener?.invoke(true)
                true
            } else{
                keyboardVisibilityListener?.invoke(false)
                false
            }
            isVisibility = isShow
        }
    }

    /**
     * 获取可以显示内容的区域
     */
    private fun getWindowContentHeight(activity: Activity?): Int {
        if (activity == null)
            return 0

        val r = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(r)
        return r.bottom //返回可见区域底部位置，不受状态栏影响
    }




    companion object{
        /**
         * 隐藏软键盘
         */
        fun hideKeyboard(context: Activity?) {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(context.window.decorView.windowToken, 0)
        }
    }



}
