/*
 * Click listener that forwards a click to onNotRepeatClick only when more than delayTime
 * milliseconds have passed since the previous click.
 */
package com.zenderex.utilscode.listener

import android.view.View

abstract class NotRepeatClickListener @JvmOverloads constructor(
    private val delayTime: Int = 500
) : View.OnClickListener {
    private var mLastClickTime: Long = 0

    override fun onClick(v: View){
        val cur = System.currentTimeMillis()
        if (cur - mLastClickTime > delayTime) {
            onNotRepeatClick(v)
        }
        // This is updated even for dropped clicks, so with the default 500, taps at 1000, 1300 and
        // 1600 ms pass only the first.
        mLastClickTime = cur

    }

    protected abstract fun onNotRepeatClick(v: View?)
}
