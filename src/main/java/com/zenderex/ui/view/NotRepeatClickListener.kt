/*
 * Click listener that calls onNotRepeatClick only when more than delayTime ms have passed since
 * the previous click.
 */
package com.zenderex.ui.view

import android.view.View

/**
 * 按钮多次重复点击

 * 使用时继承本类
 */

abstract class NotRepeatClickListener
/**
 * @param delayTime 延迟时间 毫秒
 */
@JvmOverloads
constructor(private val delayTime: Int = 500) : View.OnClickListener {
    private var mLastClickTime: Long = 0// 上次点击时间
    override fun onClick(v: View) {
        val currClickTime = System.currentTimeMillis() // 当期点击时间
        if ((currClickTime - mLastClickTime) > delayTime) { //超过延迟时间,说明没有重复点击，处理功能
            onNotRepeatClick(v)
        }
        // Updated on swallowed clicks too, so tapping every 300 ms against the 500 ms default
        // blocks every click after the first.
        mLastClickTime = currClickTime;
    }

    protected abstract fun onNotRepeatClick(v: View?)
}
