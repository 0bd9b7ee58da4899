package com.zenderex.utilscode

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast

import com.blankj.utilcode.util.Utils

/**
 *  Des : 自定义Toast
 */
object MToastUtils {
    private var mToast: Toast? = null
    /**
     * When false, show does nothing and cancelToast does not cancel the current toast either.
     */
    private var isShow: Boolean = true//是否需要弹出

    fun controlShow(isShowToast: Boolean) {
        isShow = isShowToast
    }

    /**
     * Only the most recent toast is tracked, so older ones still on screen are not cancelled.
     */
    fun cancelToast() {
        if (isShow){
            mToast?.cancel()
        }
    }

    /**
     * 显示toast
     *
     * @param context context
     * @param message 文本
     */
    fun shortShow(context: Context = Utils.getApp(), message: CharSequence) {
        show(context, message, true,false)
    }

    /**
     * 显示toast
     *
     * @param context context
     * @param resId   资源ID
     */
    fun shortShow(context: Context = Utils.getApp(), resId: Int) {
        val message = context.resources.getString(resId)
        shortShow(context, message)
    }

    /**
     * 显示toast
     *
     * @param context context
     * @param message 文本
     */
    fun shortShowAtBottom(context: Context = Utils.getApp(), message: CharSequence) {
        show(context, message, true,true)
    }

    /**
     * 显示toast
     *
     * @param context context
     * @param resId   资源ID
     */
    fun shortShowAtBottom(context: Context = Utils.getApp(), resId: Int) {
        val message = context.resources.getString(resId)
        shortShowAtBottom(context, message)
    }

    /**
     * 显示toast
     *
     * @param context context
     * @param message 文本
     */
    fun longShow(context: Context = Utils.getApp(), message: CharSequence) {
        show(context, message, false,false)
    }

    /**
     * 显示toast
     *
     * @param context context
     * @param resId   资源ID
     */
    fun longShow(context: Context = Utils.getApp(), resId: Int) {
        val message = context.resources.getString(resId)
        longShow(context, message)
    }

    /**
     * 显示toast
     *
     * @param context     context
     * @param message     文本
     * @param isShowToast 是否短时显示
     * @param isBottom    是否显示在底部
     */
    private fun show(context: Context? = Utils.getApp(), message: CharSequence, isShowToast: Boolean,isBottom: Boolean) {
        // Messages that look like raw exception or network error text are dropped, so failure
        // messages passed straight through never reach the user.
        if (!TextUtils.isEmpty(message) && context != null && !message.toString().contains("Exception") && !message.toString().contains("Unable to resolve host") && !message.toString().contains("Attempt to invoke") && isShow) {
            val view = LayoutInflater.from(context).inflate(R.layout.layout_toast, null)
            view.findViewById<TextView>(R.id.toast_tv).text = message
            val toast = Toast(context)
            if (isBottom)
                // The toast sits 300 px above the bottom edge.
                toast.setGravity(Gravity.BOTTOM, 0, 300)
            else
                toast.setGravity(Gravity.CENTER, 0, 0)
            // isShowToast means short; false gives LENGTH_LONG.
            toast.duration = if (!isShowToast) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            toast.view = view
            // The reference is replaced before showing, so cancelToast always targets the newest
            // toast.
            mToast = toast
            toast.show()
        }
    }
}
