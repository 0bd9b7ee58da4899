/*
 * Abstract base activity on top of BaseVmDbActivity that passes loading show and hide calls to the
 * loading extension functions. After the parent's onCreate, it calls the subclass's listener setup
 * and then its data loading.
 */
package com.lanlelio.standardmall.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import com.lanlelio.standardmall.ext.dismissLoadingExt
import com.lanlelio.standardmall.ext.showLoadingExt
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {

    protected val TAG = this.javaClass.simpleName

    abstract override fun layoutId(): Int
    abstract override fun initView(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These run only after super.onCreate returns, and initListener comes before initData, so
        // listeners are attached before any data work starts.
        initListener()
        initData()
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    protected fun setStatusBarFullTransparent() {
        // Lets content draw under the status bar by clearing the translucent flag, requesting a
        // stable full-screen layout and making the bar transparent.
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            statusBarColor = Color.TRANSPARENT
        }
    }

    override fun createObserver() {

    }

    protected abstract fun initData()

    protected abstract fun initListener()
}
