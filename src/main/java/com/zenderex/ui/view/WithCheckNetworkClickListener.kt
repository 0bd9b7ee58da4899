package com.zenderex.ui.view

import android.content.Context
import android.view.View

import com.zenderex.ui.R
import com.zenderex.ui.utils.UIUtils
import com.zenderex.utilscode.MToastUtils

/**
 * 点击事件  先验证网络是否可用
 * 若不可用，提示并忽略此次点击操作
 * 若可用，执行点击事件

 * 使用时继承本类
 */

abstract class WithCheckNetworkClickListener
/**
 * @param context      当前页面/fragment 的 Context
 * @param errorMessage 无网络提示信息
 */
@JvmOverloads
constructor(private val context: Context, private val errorMessage: String = context.getString(R.string.message_invalid_network)) : View.OnClickListener {
    override fun onClick(v: View) {
        // Checked on every click, not cached, so a change in network state is seen on the next
        // tap.
        if (UIUtils.isNetworkAvailable(context)) {
            onNetworkAvailable(v)
        } else {
            // The click is dropped, not retried; override onNetworkInvalid to change the offline
            // reaction.
            onNetworkInvalid()
        }
    }

    /**
     * 网络可用时 执行的点击事件

     * @param v 被点击的 View
     */
    protected abstract fun onNetworkAvailable(v: View?)

    /**
     * 无网络时 调用函数内的代码

     */
    open fun onNetworkInvalid() {
        MToastUtils.shortShow(message = errorMessage)
    }
}
