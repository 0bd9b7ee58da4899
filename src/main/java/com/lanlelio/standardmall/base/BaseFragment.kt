/*
 * Base fragment that turns the view model's numeric page-status code and showLoading flag into UI:
 * a progress dialog, finishing a refresh layout, and a status overlay run by StatusLayoutManager.
 * Subclasses call initStatusPage with their content view to build the overlay. createObserver and
 * initStatusPage both reach createPageStatusObserver, and a flag lets it register only once.
 * Error, network and empty states refill one shared layout's image, message and retry button
 * before showing it. It also injects ARouter fields, binds the title bar when first needed and
 * subscribes to the component event bus unless a subclass opts out.
 */
package com.lanlelio.standardmall.base

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderex.ui.databinding.LayoutTitleBarBinding
import com.zenderex.ui.view.WithCheckNetworkClickListener
import com.zenderex.utilscode.MToastUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.event.ComponentBusEvent
import com.lanlelio.standardmall.widget.ProgressDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager
import me.hgj.jetpackmvvm.base.fragment.BaseVmVbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.view.getResourceColor
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

/**
 * Fragment基类，用来处理加载状态、进度条等
 */
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVmVbFragment<VM, VB>() {

    val TAG = this.javaClass.simpleName

    //避免重复加载
    private var mIsObserved = false

    //是否展示状态复合视图
    private var mIsShowStatusLayoutView: Boolean = false

    //状态复合视图
    private var mStatusLayout: View? = null
    /**
     * These live inside mStatusLayout and stay null until initStatusPage runs, so showCustomPage
     * skips them through safe calls before then.
     */
    private var mStatusImageView: ImageView? = null
    private var mStatusMessageView: TextView? = null
    private var mStatusButtonView: TextView? = null

    //空页面资源id
    private var mStatusEmptyImageResId: Int = -1

    //刷新加载
    private var mSmartRefreshLayout: SmartRefreshLayout? = null

    //状态复合管理器
    var mStatusLayoutManager: StatusLayoutManager? = null

    //进度加载
    var mProgressDialog: ProgressDialog? = null

    //标题布局
    lateinit var mHeaderLayout: LayoutTitleBarBinding

    //是否显示进度加载
    var mIsShowProgressDialog = true

    /**
     * ARouter fills the annotated fields of subclasses, and the progress dialog is built from the
     * host activity.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //初始化路由
        ARouter.getInstance().inject(this)
        //初始化加载进度条
        mProgressDialog = ProgressDialog(mActivity)
    }

    /**
     * Registers the status observers; if initStatusPage has already done so, the mIsObserved guard
     * makes this call a no-op.
     */
    override fun createObserver() {
        //避免重复加载
        createPageStatusObserver()
    }

    /**
     * 初始化页面状态
     */
    protected fun initStatusPage(
        contentView: View,
        retryClickListener: WithCheckNetworkClickListener,
        smartRefreshLayout: SmartRefreshLayout? = null,
        isShowStatusLayoutView: Boolean = true,
        loadingText: String = getString(R.string.loading),
        emptyImageResId: Int = -1,
        isShowBackView: Boolean = false
    ) {
        // A null refresh layout is allowed; the observer then skips finishRefresh and
        // finishLoadMore through safe calls.
        mSmartRefreshLayout = smartRefreshLayout
        mIsShowStatusLayoutView = isShowStatusLayoutView
        // 空view资源id
        mStatusEmptyImageResId = emptyImageResId

        //实例化状态管理布局
        mStatusLayout = View.inflate(requireContext(), R.layout.layout_status_page, null)
        // The loading layout is handed to the manager and not kept in a field; only its text is
        // set here.
        val loadingLayout = View.inflate(requireContext(), R.layout.layout_loading_page, null)
        loadingLayout.findViewById<TextView>(R.id.tvLoadingText).text = loadingText

        mStatusLayout?.run {
            //实例化状态管理布局控件
            mStatusMessageView = findViewById(R.id.status_page_message)
            mStatusImageView = findViewById(R.id.status_page_image)
            mStatusButtonView = findViewById(R.id.status_page_button)
            mStatusButtonView?.setOnClickListener(retryClickListener)

            // The back view stays hidden unless asked for; when shown, it closes the host activity
            // through finish().
            if (isShowBackView) {
                val backView: ImageView = findViewById(R.id.status_page_back)
                backView.visibility = View.VISIBLE
                backView.setOnClickListener {
                    this@BaseFragment.finish()
                }
            }
        }

        //初始化状态管理者
        mStatusLayoutManager = StatusLayoutManager.Builder(contentView).setLoadingLayout(loadingLayout).build()

        //避免重复创建
        createPageStatusObserver()
    }

    /**
     * 是否展示状态复合视图
     */
    protected fun setShowStatusLayoutState(isShow: Boolean = false) {
        mIsShowStatusLayoutView = isShow
    }

    /**
     * 观察页面状态
     */
    private fun createPageStatusObserver() {
        //避免重复创建
        if (mIsObserved) return

        // The flag is set before the observers are added, so a second call returns early and no
        // observer is registered twice.
        mIsObserved = true

        // 7000 加载中，7002 请求错误，7004 网络错误，8000 成功
        mViewModel.pageStatusCode.observe(this@BaseFragment) { code ->

            if (code == null || code != 7000) {
                // Any code other than 7000, including null or an unknown value, closes the dialog
                // and both refresh spinners; for example, 7002 dismisses them and then shows the
                // error page.
                mProgressDialog?.dismiss()
                mSmartRefreshLayout?.finishLoadMore()
                mSmartRefreshLayout?.finishRefresh()
            }
            // Codes outside these four leave the page as it is; 7000 calls showLoadingView, which
            // does nothing unless overridden.
            when (code) {
                8000 -> showContentView()
                7000 -> showLoadingView()
                7002 -> showErrorView()
                7004 -> showNetworkErrorView()
            }
        }

        // A true value shows the dialog only when mIsShowProgressDialog is set; a false value
        // always dismisses it, whatever that flag is.
        mViewModel.showLoading.observe(this@BaseFragment) {
            if (it) {
                Log.i("tag", "-----mIsShowProgressDialog::::$mIsShowProgressDialog")
                if (mIsShowProgressDialog) mProgressDialog?.show(false)
            } else {
                mProgressDialog?.dismiss()
            }
        }
    }

    /**
     * 显示加载页
     */
    open fun showLoadingView() {

    }

    /**
     * 显示内容页
     */
    open fun showContentView() {
        // Does nothing until initStatusPage has created the manager.
        mStatusLayoutManager?.showSuccessLayout()
    }

    /**
     * 显示错误页
     */
    open fun showErrorView(errorImageResId: Int = R.mipmap.img_unknown_error, message: String = getString(R.string.error_unknown_exception)) {
        // The defaults give the unknown-error image and text, with the retry button visible;
        // nothing appears if the overlay is disabled.
        showCustomPage(errorImageResId, message)
    }

    /**
     * 显示网络错误页
     */
    open fun showNetworkErrorView() {
        // With the overlay off, the user gets a toast instead of a page.
        if (mIsShowStatusLayoutView) {
            showCustomPage(R.mipmap.img_network_error, getString(R.string.error_network))
        } else {
            MToastUtils.shortShow(resId = R.string.message_check_network)
        }
    }

    open fun showEmptyView(message: String?) {
        // Passing null button text hides the retry button; if no emptyImageResId was given, the
        // stored -1 hides the image.
        showCustomPage(mStatusEmptyImageResId, message, null)
    }


    /**
     * 展示自定义状态页面
     * @param imageResId 图片资源id
     * @param message 提示文字
     * @param retryButtonText 按钮文字
     */
    private fun showCustomPage(imageResId: Int = -1, message: String?, retryButtonText: String? = getString(R.string.text_retry_button)) {
        // Returns before touching any view when the overlay is disabled, so
        // setShowStatusLayoutState(false) suppresses the error and empty pages.
        if (mIsShowStatusLayoutView.not()) return

        //图片
        mStatusImageView?.run {
            // -1 marks no image; any other id is shown.
            if (imageResId != -1) {
                visible()
                setImageResource(imageResId)
            } else {
                gone()
            }
        }

        mStatusMessageView?.run {
            // Null or empty text hides the view, so text from an earlier state is not left
            // showing.
            if (message.isNullOrEmpty().not()) {
                visible()
                text = message
            } else {
                gone()
            }
        }

        mStatusButtonView?.run {
            if (retryButtonText.isNullOrEmpty().not()) {
                visible()
                text = retryButtonText
            } else {
                gone()
            }
        }

        // The same layout instance is shown every time; only its child views change between the
        // error, network and empty states.
        mStatusLayout?.let { mStatusLayoutManager?.showCustomLayout(it) }
    }

    override fun dismissLoading() {

    }

    override fun showLoading(message: String) {

    }

    /**
     * 根布局顶部添加padding为状态栏高度
     */
    fun setTopStatusBarPadding() {
        // Sets the left, right and bottom padding to zero and makes the top padding the status bar
        // height.
        mViewBind.root.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
    }

    /**
     * 通用初始化详情标题布局
     * @param title 标题
     */
    fun initDetailTitleView(title: String, @ColorRes colorResId: Int = R.color.color_333333) {
        if (title.isNullOrEmpty().not()) {
            // The title bar binding is made from the root view the first time either title method
            // runs and is reused after that, so the root layout must contain the title bar views.
            if (::mHeaderLayout.isInitialized.not()) mHeaderLayout = LayoutTitleBarBinding.bind(mViewBind.root)
            mHeaderLayout.tvTitleTitleBar.text = title
            mHeaderLayout.tvTitleTitleBar.setTextColor(getResourceColor(colorResId))
            mHeaderLayout.ivLeftTitleBar.setOnClickListener {
                finish()
            }
        }
    }

    /**
     * 通用初始化详情右边标题布局
     * @param text 标题
     */
    fun initDetailRightView(@NonNull text: String, @ColorRes colorResId: Int, listener: View.OnClickListener) {
        // Empty text leaves the right-hand view untouched, in whatever state the layout gives it.
        if (text.isNullOrEmpty().not()) {
            if (::mHeaderLayout.isInitialized.not()) mHeaderLayout = LayoutTitleBarBinding.bind(mViewBind.root)
            mHeaderLayout.tvRightTitleBar.visible()
            mHeaderLayout.tvRightTitleBar.text = text
            mHeaderLayout.tvRightTitleBar.setOnClickListener(listener)
            mHeaderLayout.tvRightTitleBar.setTextColor(getResourceColor(colorResId))
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration uses this fragment as lifecycle owner; an override of
        // isRegisterLiveEventBusListener that returns false skips it.
        if (isRegisterLiveEventBusListener()) registerLiveEventBusListener()
    }

    override fun onPause() {
        // The dialog is dismissed every time the fragment pauses.
        mProgressDialog?.dismiss()
        super.onPause()
    }

    open fun isRegisterLiveEventBusListener(): Boolean {
        return true
    }

    override fun lazyLoadTime(): Long {
        return 300
    }

    override fun lazyLoadData() {

    }

    /**
     * Clears the dialog reference before finishing the activity, so later dialog calls in this
     * fragment do nothing because only initView creates it.
     */
    fun finish() {
        mProgressDialog?.dismiss()
        mProgressDialog = null
        mActivity.finish()
    }

    override fun onDestroy() {
        mProgressDialog?.apply {
            dismiss()
        }
        // Cleared so the fragment no longer holds the dialog after it is destroyed.
        mProgressDialog = null
        super.onDestroy()

    }

    override fun initData() {}


    /**
     * 注册LiveEventBus的Event监听器, 子类可通过isRegisterLiveEventBusListener关闭
     */
    private fun registerLiveEventBusListener() {
        // Each event is logged and passed to onReceiveLiveEvent, which does nothing unless
        // overridden, and delivery follows this fragment's lifecycle.
        LiveEventBus.get(ComponentBusEvent::class.java).observe(this@BaseFragment) {
            Log.d(TAG, "type=${it.eventType},value=${it.eventValue}")
            onReceiveLiveEvent(it.eventType, it.eventValue)
        }
    }

    /**
     * 处理接收的event
     */
    open fun onReceiveLiveEvent(@NonNull eventType: String, @Nullable eventValue: Any?) {

    }

}
