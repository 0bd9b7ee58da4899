/*
 * Base activity for full-screen pages: it sets up routing injection, a progress dialog, the status
 * and navigation bars, an app-wide event subscription, and an optional status page (loading,
 * empty, error, network error, content) that sits around a subclass's content view. Subclasses
 * supply a title view and may call initStatusPage; after that, the view model's pageStatusCode and
 * showLoading LiveData decide which page shows and whether the dialog is up. The shared fields are
 * set by initStatusPage and read by the observers and show methods. The dialog is dismissed and
 * released in finish, onPause and onDestroy, and the view-model observers check it for null.
 */
package com.lanlelio.standardmall.base

import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderex.ui.view.WithCheckNetworkClickListener
import com.zenderex.utilscode.MToastUtils
import com.zenderex.utilscode.StatusBarUtils
import com.lanlelio.standardmall.App
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.event.ComponentBusEvent
import com.lanlelio.standardmall.util.ACache
import com.lanlelio.standardmall.util.Constants
import com.lanlelio.standardmall.util.EditUtil
import com.lanlelio.standardmall.util.SpUtil
import com.lanlelio.standardmall.widget.ProgressDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager
import me.hgj.jetpackmvvm.base.activity.BaseVmVbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import kotlin.system.exitProcess

abstract class BaseFullScreenActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmVbActivity<VM, VB>() {
    protected val TAG = javaClass.simpleName
    private val mainPage = "MainActivity"
    var mProgressDialog: ProgressDialog? = null
    private var mStatusLayout: View? = null
    var mStatusLayoutManager: StatusLayoutManager? = null
    private var mStatusMessageView: TextView? = null
    private var mStatusButtonView: TextView? = null
    private var mStatusImageView: ImageView? = null
    /**
     * Makes sure the view-model observers are attached once, even though both createObserver and
     * initStatusPage try to attach them.
     */
    private var mIsObserved = false
    /**
     * A value of -1 means the empty page shows no image.
     */
    private var mStatusEmptyImageResId = -1
    /**
     * When false, the error and empty calls change no views, and a network error shows a toast
     * instead.
     */
    private var mIsShowStatusLayoutView = false
    val mStatusBarHeight: Int
    private var mSmartRefreshLayout: SmartRefreshLayout? = null
    var autoHideKeyboard = false
    /**
     * Only controls showing the dialog. Hiding it happens whatever this is set to.
     */
    var mIsShowProgressDialog = true

    override fun createObserver() {
        //创建状态
        createPageStatusObserver()
    }

    override fun showLoading(message: String) {

    }

    override fun dismissLoading() {

    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    /**
     * Injection and dialog creation come before super.onCreate, so anything run inside it already
     * sees routed fields and a non-null mProgressDialog. The title bar, status bar mode, listeners
     * and data are set up after the base setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setRouterInject()
        mProgressDialog = ProgressDialog(this)
        super.onCreate(savedInstanceState)
        if (isRegisterLiveEventBusListener()) {
            registerLiveEventBusListener()
        }
        initTitleBar(getTitleView())
        StatusBarUtils.setMode(this, setStatusBarIsLight())
        initListener()
        initData()
    }

    fun openFullScreen() {
        overridePendingTransition(0, 0)
        // With no transition animation and a transparent status bar, the content is drawn under
        // the status bar.
        setStatusBarFullTransparent()
    }

    private fun setRouterInject() {
        ARouter.getInstance().inject(this)
    }

    abstract fun getTitleView(): View?

    fun setStatusBarFullTransparent() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // This assignment replaces every earlier system UI flag instead of adding to them.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    open fun getNavigationBarColor(): Int {
        return R.color.color_f0f0f0
    }

    open fun initTitleBar(titleView: View?) {
        // The title view gets padding for the status bar height, so it is not covered when the
        // layout runs under the bar.
        val mImmersionBar = ImmersionBar.with(this, false)
        mImmersionBar.navigationBarColor(getNavigationBarColor())
        if (titleView != null) {
            mImmersionBar.titleBar(titleView)
        }
        mImmersionBar.statusBarDarkFont(true)
        mImmersionBar.keyboardEnable(true)
        mImmersionBar.init()
        mImmersionBar.init()
    }

    protected open fun initListener() {}

    protected open fun initData() {}

    /**
     * 是否需要注册LiveEventBus，默认为true
     */
    open fun isRegisterLiveEventBusListener(): Boolean {
        return true
    }

    protected open fun registerLiveEventBusListener() {
        // The subscription is tied to this activity's lifecycle. Every ComponentBusEvent is passed
        // on whatever its type, so subclasses must filter on eventType in onReceiveLiveEvent.
        LiveEventBus
            .get(ComponentBusEvent::class.java)
            .observe(this, Observer { event: ComponentBusEvent<*> -> onReceiveLiveEvent(event.eventType, event.eventValue) })
    }

    /**
     * 收到EventBus事件
     *
     * @param eventType  LiveEventBus的key
     * @param eventValue LiveEventBus的value
     */
    open fun onReceiveLiveEvent(eventType: String, eventValue: Any?) {}

    /**
     * With isExceptMain true, a class whose simple name matches mainPage (case ignored) stays
     * open. Any other class, or a false flag, finishes only this one activity.
     */
    private fun finishAllActivity(isExceptMain: Boolean = true) {
        if (isExceptMain) {
            if (!javaClass.simpleName.equals(mainPage, ignoreCase = true)) {
                finish()
            }
        } else {
            finish()
        }
    }

    /**
     * Removes the saved token, user id and password, plus both user cache entries, so the stored
     * user data is gone.
     */
    fun clearCache() {
        SpUtil.clearTokenUserIdPwd()
        ACache.get(App.instance).remove(Constants.USER_CACHE)
        ACache.get(App.instance).remove("userInfoCache")
    }

    fun setAndroidNativeLightStatusBar(dark: Boolean) {
        val decorView = window.decorView
        // true adds the light-status-bar flag, which draws dark icons. false uses the stable
        // layout flag instead. Both replace the whole flag value.
        if (dark) {
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    open fun setStatusBarIsLight(): Boolean {
        return false
    }

    /**
     * 仅在初始化状态页时调用
     */
    protected fun initStatusPage(
        contentView: View, retryClickListener: WithCheckNetworkClickListener,
        smartRefreshLayout: SmartRefreshLayout? = null,
        isShowStatusLayoutView: Boolean = true,
        loadingText: String = getString(R.string.loading),
        emptyImageResId: Int = -1,
        isShowBackView: Boolean = false
    ) {
        mSmartRefreshLayout = smartRefreshLayout
        mIsShowStatusLayoutView = isShowStatusLayoutView
        mStatusEmptyImageResId = emptyImageResId
        // The status page is inflated once and reused. showCustomPage only changes its image,
        // message and button before showing it.
        mStatusLayout = View.inflate(this, R.layout.layout_status_page, null)
        val loadingView = View.inflate(this, R.layout.layout_loading_page, null)
        val tvLoadingText = loadingView.findViewById<TextView>(R.id.tvLoadingText)
        tvLoadingText.text = loadingText
        if (mStatusLayout != null) {
            mStatusMessageView = mStatusLayout!!.findViewById(R.id.status_page_message)
            mStatusImageView = mStatusLayout!!.findViewById(R.id.status_page_image)
            mStatusButtonView = mStatusLayout!!.findViewById(R.id.status_page_button)
            if (mStatusButtonView != null) {
                // The retry button gets the caller's network-checking listener. The empty page
                // hides this button, so retry is not offered there.
                mStatusButtonView!!.setOnClickListener(retryClickListener)
            }
            if (isShowBackView) {
                val backView = mStatusLayout!!.findViewById<ImageView>(R.id.status_page_back)
                backView.visibility = View.VISIBLE
                backView.setOnClickListener { v: View? ->
                    finish()
                }
            }
        }
        // Only the loading layout goes to the builder. The status page is shown later through
        // showCustomLayout, and showSuccessLayout brings contentView back.
        mStatusLayoutManager = StatusLayoutManager.Builder(contentView)
            .setLoadingLayout(loadingView)
            .build()
        createPageStatusObserver()
    }

    protected fun setShowStatusLayoutState(isShow: Boolean = false) {
        mIsShowStatusLayoutView = isShow
    }

    /**
     * 创建页面加载状态监听
     */
    private fun createPageStatusObserver() {
        if (!mIsObserved) {
            mIsObserved = true
            mViewModel.pageStatusCode.observe(this, Observer { state: Int? ->
                if (state == null || state.toInt() != 7000) {
                    if (mProgressDialog != null) {
                        mProgressDialog!!.dismiss()
                    }
                    if (mSmartRefreshLayout != null) {
                        mSmartRefreshLayout!!.finishLoadMore()
                    }
                    if (mSmartRefreshLayout != null) {
                        mSmartRefreshLayout!!.finishRefresh()
                    }
                }
                // 7000 calls showLoadingView, 7002 calls showErrorView with its defaults, 7004
                // calls showNetworkErrorView and 8000 calls showContentView. For example, 7004
                // with status pages turned off first ends the refresh and then shows a toast. Null
                // or any other code changes no page.
                if (state == null || state.toInt() != 7000) {
                    if (state == null || state.toInt() != 7002) {
                        if (state == null || state.toInt() != 7004) {
                            if (state != null && state.toInt() == 8000) {
                                showContentView()
                            }
                        } else {
                            showNetworkErrorView()
                        }
                    } else {
                        showErrorView()
                    }
                } else {
                    showLoadingView()
                }
            })
            // Shows the dialog without letting it be cancelled, and only when
            // mIsShowProgressDialog is on.
            mViewModel.showLoading.observe(this, Observer { show: Boolean ->
                if (show) {
                    if (mIsShowProgressDialog && mProgressDialog != null) {
                        mProgressDialog!!.show(false)
                    }
                } else {
                    if (mProgressDialog != null) {
                        mProgressDialog!!.dismiss()
                    }
                }
            })
        }
    }

    /**
     * Empty by default. The 7000 state shows no loading page unless a subclass overrides this.
     */
    open fun showLoadingView() {
    }


    open fun showEmptyView(message: String?) {
        // No button text is passed, so the empty page hides its retry button.
        showCustomPage(mStatusEmptyImageResId, message, null)
    }

    open fun showErrorView(
        errorImageResId: Int = R.mipmap.img_unknown_error,
        message:String = getString(R.string.error_unknown_exception)
    ) {
        showCustomPage(errorImageResId, message)
    }

    open fun showNetworkErrorView() {
        // With the status page turned off, the user still learns of the failure through a short
        // toast.
        if (mIsShowStatusLayoutView) {
            showCustomPage(R.mipmap.img_network_error, getString(R.string.error_network))
        } else {
            MToastUtils.shortShow(this, R.string.message_check_network)
        }
    }

    open fun showContentView() {
        mStatusLayoutManager?.showSuccessLayout()
    }

    /**
     * 显示自定义状态页，图片、文字、按钮文字为空时隐藏对应控件
     */
    private fun showCustomPage(
        imageResId: Int = -1, message: String?,
        retryButtonText: String? = getString(R.string.text_retry_button)
    ) {
        // Each part of the page is hidden when its input is missing. For example,
        // showEmptyView("No items") with the default image id of -1 hides the image, shows the
        // message and hides the button.
        if (mIsShowStatusLayoutView) {
            mStatusImageView?.apply {
                if (imageResId != -1) {
                    visible()
                    setImageResource(imageResId)
                } else {
                    gone()
                }
            }
            mStatusMessageView?.apply {
                if (!TextUtils.isEmpty(message)) {
                    visible()
                    text = message
                } else {
                    gone()
                }
            }
            mStatusButtonView?.apply {
                if (!TextUtils.isEmpty(retryButtonText)) {
                    visible()
                    text = retryButtonText
                } else {
                    gone()
                }
            }
            // Does nothing if initStatusPage has not run, because the manager is then null.
            if (mStatusLayout != null) {
                mStatusLayoutManager?.showCustomLayout(mStatusLayout!!)
            }
        }
    }

    fun killAll() {
        // Kills the whole app process, not just this activity.
        Process.killProcess(Process.myPid())
        exitProcess(0)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only the start of a touch is checked, so drags and lifts never hide the keyboard. Errors
        // while hiding are logged and ignored.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (autoHideKeyboard) {
                try {
                    val v = currentFocus
                    if (v != null && isShouldHideKeyboard(v, ev)) {
                        EditUtil.hideKeyboard(v)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Every touch is still passed on, so a tap that hides the keyboard also reaches its
        // target.
        return super.dispatchTouchEvent(ev)
    }

    open fun isShouldHideKeyboard(v: View, event: MotionEvent): Boolean {
        if (v is EditText) {
            val location = intArrayOf(0, 0)
            // Compares the touch point with the EditText's bounds in the window.
            v.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + v.height
            val right = left + v.width
            // 点击位置是否不在当前EditText矩形内
            return event.x <= left || event.x >= right || event.y <= top || event.y >= bottom
        }
        return false
    }

    override fun finish() {
        if (mProgressDialog != null) {
            mProgressDialog!!.dismiss()
        }
        // After finish the dialog is released, and the null checks in the observers skip it.
        mProgressDialog = null
        // Prevents a second super.finish() when finish is called again during closing.
        if (!isFinishing) {
            super.finish()
        }
        // Turns off the closing animation, matching openFullScreen.
        overridePendingTransition(0, 0)
    }

    override fun onPause() {
        // Dismissing before the pause keeps the dialog from showing over a page that is no longer
        // in front.
        if (mProgressDialog != null) {
            mProgressDialog!!.dismiss()
        }
        super.onPause()
    }

    override fun onDestroy() {
        if (mProgressDialog != null) {
            if (mProgressDialog != null) {
                mProgressDialog!!.dismiss()
            }
            mProgressDialog = null
        }
        super.onDestroy()
        overridePendingTransition(0, 0)
    }

    init {
        // Read once when the activity is built, before onCreate. It is never updated later.
        mStatusBarHeight = BarUtils.getStatusBarHeight()
    }
}
