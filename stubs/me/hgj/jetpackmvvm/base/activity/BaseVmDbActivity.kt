// Stand-in for JetpackMvvm (not served by Maven Central): only the members this app calls.
package me.hgj.jetpackmvvm.base.activity

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import me.hgj.jetpackmvvm.base.typeArgumentOf
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** An activity whose content is the data binding named by its second generic type argument. */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmActivity<VM>() {
    lateinit var mDatabind: DB

    @Suppress("UNCHECKED_CAST")
    override fun initDataBind(): View {
        val cls = typeArgumentOf(javaClass, ViewDataBinding::class.java)
        mDatabind = cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as DB
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }
}
