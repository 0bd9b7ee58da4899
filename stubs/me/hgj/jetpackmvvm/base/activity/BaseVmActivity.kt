// Stand-in for JetpackMvvm (not served by Maven Central): only the members this app calls.
package me.hgj.jetpackmvvm.base.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.typeArgumentOf
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Creates the view model named by the first generic type argument, sets the content view and
 * then calls initView and createObserver.
 */
abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {
    lateinit var mViewModel: VM

    open fun layoutId(): Int = 0

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    abstract fun createObserver()

    /** Returns the root of the screen's binding, or null to inflate [layoutId]. */
    protected open fun initDataBind(): View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = initDataBind()
        if (root != null) setContentView(root) else setContentView(layoutId())
        mViewModel = ViewModelProvider(this).get(typeArgumentOf(javaClass, BaseViewModel::class.java)) as VM
        initView(savedInstanceState)
        createObserver()
    }
}
