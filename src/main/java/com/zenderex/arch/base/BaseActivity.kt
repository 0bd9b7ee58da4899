/*
 * Base activity that fixes the view-model and data-binding types and gives empty loading and
 * observer hooks, leaving only initView for each subclass to implement.
 */
package com.zenderex.arch.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {

    override fun showLoading(message: String) {

    }

    override fun dismissLoading() {

    }


    override fun createObserver() {

    }

    abstract override fun initView(savedInstanceState: Bundle?)

}
