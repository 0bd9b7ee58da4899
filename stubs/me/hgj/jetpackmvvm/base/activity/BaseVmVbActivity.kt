// Stand-in for JetpackMvvm (not served by Maven Central): only the members this app calls.
package me.hgj.jetpackmvvm.base.activity

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import me.hgj.jetpackmvvm.base.typeArgumentOf
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** An activity whose content is the ViewBinding named by its second generic type argument. */
abstract class BaseVmVbActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmActivity<VM>() {
    lateinit var mViewBind: VB

    @Suppress("UNCHECKED_CAST")
    override fun initDataBind(): View {
        val cls = typeArgumentOf(javaClass, ViewBinding::class.java)
        mViewBind = cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        return mViewBind.root
    }
}
