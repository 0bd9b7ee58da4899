// Stand-in for JetpackMvvm (not served by Maven Central): only the members this app calls.
package me.hgj.jetpackmvvm.base.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import me.hgj.jetpackmvvm.base.typeArgumentOf
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * A fragment whose view is the ViewBinding named by its second generic type argument. After the
 * view is created it makes the view model, then calls initView, createObserver and initData;
 * lazyLoadData runs once, lazyLoadTime() ms after the first resume.
 */
abstract class BaseVmVbFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment() {
    lateinit var mViewModel: VM
    lateinit var mViewBind: VB
    lateinit var mActivity: AppCompatActivity

    private var isFirst = true
    private val handler = Handler(Looper.getMainLooper())
    private val lazyLoad = Runnable {
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            isFirst = false
            lazyLoadData()
        }
    }

    open fun layoutId(): Int = 0

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    abstract fun createObserver()

    abstract fun lazyLoadData()

    open fun lazyLoadTime(): Long = 300

    open fun initData() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val cls = typeArgumentOf(javaClass, ViewBinding::class.java)
        mViewBind = cls.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as VB
        return mViewBind.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirst = true
        mViewModel = ViewModelProvider(this).get(typeArgumentOf(javaClass, BaseViewModel::class.java)) as VM
        initView(savedInstanceState)
        createObserver()
        // The library's fragment also observes the view model's loading events after
        // createObserver and calls showLoading and dismissLoading from them; this stub wires no
        // such observer, so those methods run only when the screen calls them.
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            handler.removeCallbacks(lazyLoad)
            handler.postDelayed(lazyLoad, lazyLoadTime())
        }
    }

    override fun onDestroyView() {
        handler.removeCallbacks(lazyLoad)
        super.onDestroyView()
    }
}
