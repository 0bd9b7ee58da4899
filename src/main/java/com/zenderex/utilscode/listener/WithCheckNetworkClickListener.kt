/*
 * Click listener that checks NetworkUtils.isConnected on each click: connected clicks go to
 * onNetworkAvailable, the rest to onNetworkInvalid. By default onNetworkInvalid shows errorMessage
 * as a short toast, and subclasses may override it.
 */
package com.zenderex.utilscode.listener

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.NetworkUtils
import com.zenderex.utilscode.MToastUtils
import com.zenderex.utilscode.R

/**
 * The default errorMessage is read from the context's string resources once, at construction.
 */
abstract class WithCheckNetworkClickListener @JvmOverloads constructor(private val context: Context, private val errorMessage: String =  context.getString(R.string.message_invalid_network)) : View.OnClickListener {

    override fun onClick(v: View) {
        if (NetworkUtils.isConnected()) {
            onNetworkAvailable(v)
        } else {
            onNetworkInvalid()
        }
    }

    protected abstract fun onNetworkAvailable(v: View?)

    open fun onNetworkInvalid() {
        MToastUtils.shortShow(message = errorMessage)
    }
}
