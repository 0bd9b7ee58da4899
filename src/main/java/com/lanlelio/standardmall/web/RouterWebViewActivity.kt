/*
 * Shows a web page for the route "/web/WebActivity", loading the URL from webParameter, which the
 * router fills from the launching intent. Each URL the page navigates to is first offered to
 * RouterUtils.navigationTo. If the router does not take it, the header is adjusted from the
 * noNavigationBar flag and the URL loads in this WebView. File-chooser requests store a pending
 * callback and open an ACTION_GET_CONTENT picker with request code 11000, and onActivityResult
 * answers that callback. The selectFile flag stops the foreground listener from reloading the page
 * on the return from the picker, and mIsNeedReload makes onResume reload once.
 */
package com.lanlelio.standardmall.web

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.lanlelio.standardmall.databinding.ActivityRouterWebviewBinding
import com.lanlelio.standardmall.routerlib.RouterUtils
import com.lanlelio.standardmall.routerlib.entity.RouterQueryBean
import com.lanlelio.standardmall.routerlib.entity.WebParameter
import com.lanlelio.standardmall.routerlib.ui.AndroidBug5497Workaround
import com.lanlelio.standardmall.util.foreground.AppForegroundListener
import com.lanlelio.standardmall.util.foreground.AppForegroundMonitor
import com.lanlelio.standardmall.widget.extension.gone
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

@Route(path = "/web/WebActivity")
class RouterWebViewActivity :BaseWebActivity<BaseViewModel, ActivityRouterWebviewBinding>(),AppForegroundListener {
    override fun getWebView(): WebView  = mViewBind.routerWebView

    /**
     * Set by onActivityResult when a returning activity gives result code 10000 or 12000. onResume
     * resets it to false and then reloads the page once.
     */
    private var mIsNeedReload = false

    /**
     * Single-URI callback from the openFileChooser path, answered and cleared in onActivityResult
     * or showFileChooser.
     */
    private var uCmessage : ValueCallback<Uri>? = null
    /**
     * Multi-URI callback from onShowFileChooser. When both callbacks are set, onActivityResult
     * answers this one and not uCmessage.
     */
    private var doc : ValueCallback<Array<Uri>>? = null

    /**
     * True while a file picker is open, so onAppForeground skips the reload that the return from
     * the picker would trigger. onAppForeground clears it, and so does showFileChooser when no
     * picker app exists.
     */
    private var selectFile = false

    private var sendContractMailDialog : Dialog? = null

    // Filled in by RouterWebViewActivity$$ARouter$$Autowired
    @JvmField
    var webParameter : WebParameter? = null

    override fun getTitleLayout(): View = mViewBind.layoutHeader

    override fun createObserver() {

    }
    /**
     * MIME type for the picker intent. It starts as any type, becomes the first accept type the
     * page requests, and is never reset for later pickers.
     */
    private var mMediaType = "*/*"
    override fun initView(savedInstanceState: Bundle?) {
        AndroidBug5497Workaround.assistActivity(this)
        super.initView(savedInstanceState)
        configWebView()
        webParameter?.let {
            val url = it.url
            url?.let {
                // The header is toggled only when a flag is present. A URL with neither
                // noNavigationBar=1 nor noNavigationBar=0 keeps the layout's default visibility.
                if (url.contains("noNavigationBar=1"))
                    mViewBind.layoutHeader.gone()
                else if (url.contains("noNavigationBar=0"))
                    mViewBind.layoutHeader.visible()

                setLoadUrl(url)
            }

        }
        // Falls back to an empty title until onReceivedTitle supplies the page's own title.
        mViewBind.titleView.setText(webParameter?.title ?: "")

        mViewBind.imageBack.setOnClickListener {
            onClickBack()
        }
        // Registered here and removed in onDestroy.
        AppForegroundMonitor.getInstance().setListener(this)
    }

    override fun getTitleView(): View = mViewBind.layoutHeader

    private fun configWebView() {
        mViewBind.routerWebView.webViewClient = getWebViewClient()
        mViewBind.routerWebView.settings.javaScriptEnabled = true
        mViewBind.routerWebView.settings.javaScriptCanOpenWindowsAutomatically = true

        mViewBind.routerWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // At 100 the bar is hidden. Any lower value shows the bar at that value, for
                // example 40 shows it at 40.
                if (newProgress == 100) {
                    if (mViewBind.progressBar != null) {
                        mViewBind.progressBar.visibility = View.GONE
                    }
                } else {
                    if (mViewBind.progressBar != null) {
                        mViewBind.progressBar.visibility = View.VISIBLE
                        mViewBind.progressBar.progress = newProgress
                    }
                }
            }

            override fun onReceivedTitle(view: WebView, receiveTitle: String) {
                // An empty page title falls back to the activity's title. If both are empty, the
                // header text stays as it was.
                if (!TextUtils.isEmpty(receiveTitle)) {
                    mViewBind.titleView.text = receiveTitle
                } else if (!TextUtils.isEmpty(title)) {
                    mViewBind.titleView.text = title
                }
            }

            override fun openFileChooser(
                    valueCallback: ValueCallback<Uri>,
                    acceptType: String,
                    capture: String?
            ) {
                super.openFileChooser(valueCallback, acceptType, capture)
                // Older WebView entry point. It keeps the single-URI callback and opens the same
                // picker as onShowFileChooser.
                this@RouterWebViewActivity.uCmessage = valueCallback
                selectFile = true
                showFileChooser()
            }

            override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams
            ): Boolean {
                doc = filePathCallback
                if (fileChooserParams.acceptTypes != null && fileChooserParams.acceptTypes.isNotEmpty()) {
                    mMediaType = fileChooserParams.acceptTypes[0]
                }
                selectFile = true
                showFileChooser()
                // Returning true tells the WebView this code will answer filePathCallback, which
                // happens in onActivityResult or showFileChooser.
                return true
            }

        }
    }

    override fun getWebParameter(): WebParameter  = webParameter!!
    override fun onResume() {
        super.onResume()
        // Cookies are set for the URL on every resume, before any pending reload runs.
        webParameter?.url?.let {
            initCookie(it)
            if (mIsNeedReload) {
                mIsNeedReload = false
                reload()
            }
        }

    }

    override fun onBackPressed() {
        onClickBack()
    }

    fun onClickBack(){
        // When isCanBack is false, both the header back button and system back do nothing.
        // Otherwise WebView history is popped before the activity finishes.
        if (webParameter!!.isCanBack) {
            if (mViewBind.routerWebView.canGoBack()) {
                mViewBind.routerWebView.goBack()
            } else {
                finish()
            }
        }
    }

    override fun getWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                    view: WebView,
                    reqUrl: String
            ): Boolean {
                Log.d(TAG, "req url is $reqUrl")

                // A URL the router handles is not loaded here. callback is passed along so the
                // router can hand back a RouterQueryBean.
                if(RouterUtils.navigationTo(this@RouterWebViewActivity,reqUrl,callback)){
                    return true
                }

                checkTtitleBar(reqUrl)

                // Every other URL loads in this WebView after the header check.
                view.loadUrl(reqUrl)
                return true
            }

            override fun shouldInterceptRequest(
                    view: WebView,
                    request: WebResourceRequest
            ): WebResourceResponse? {
                return super.shouldInterceptRequest(view, request)
            }
        }
    }

    /**
     * Style 1 calls statusBarDarkFont(false). Any other non-null style calls
     * statusBarDarkFont(true) and turns on keyboardEnable. A null bean or a null style changes
     * nothing.
     */
    private val callback : (RouterQueryBean?)->Unit = {
        it?.style?.let {
            if(it==1){
                ImmersionBar.with(this,false).apply {
                    statusBarDarkFont(false)
                    init()
                }.init()
            }else{
                ImmersionBar.with(this,false).apply {
                    statusBarDarkFont(true)
                    keyboardEnable(true)
                    init()
                }.init()
            }
        }
    }

    private fun checkTtitleBar(reqUrl: String) {
        // Checked again for each URL loaded in place, using only the noNavigationBar=1 flag.
        mViewBind.layoutHeader.gone(reqUrl.contains("noNavigationBar=1"))
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 11000 is the request code showFileChooser uses. A cancelled pick gives the single-URI
        // callback null.
        if (11000 == requestCode) {
            if (uCmessage == null && doc == null) {
                return
            }
            var result: Uri? = null
            if (data != null && resultCode == RESULT_OK) result = data.data

            if (doc != null)
                onActivityResultAboveL(requestCode, resultCode, data)
            else if (uCmessage != null) {
                uCmessage!!.onReceiveValue(result)
                uCmessage = null
            }
        }
        // Runs for every returning activity, not only the picker. Result code 10000 or 12000
        // schedules one reload in onResume, and any other code clears a pending one.
        if (resultCode == 10000 || resultCode == 12000) {
            mIsNeedReload = true
        } else {
            mIsNeedReload = false
        }

    }

    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode != 11000 || doc == null) return
        // A cancelled pick or a null intent still answers the callback, with an empty array.
        var results: Array<Uri> = arrayOf()
        if (resultCode == RESULT_OK && intent != null) {
            val dataString = intent.dataString
            val clipData = intent.clipData
            if (clipData != null) {
                results = Array(clipData.itemCount) { i -> clipData.getItemAt(i).uri }
            }
            // When a data URI is present, it replaces the clip list, so the result then holds just
            // that one URI.
            if (dataString != null) results = arrayOf(Uri.parse(dataString))
        }
        doc!!.onReceiveValue(results)
        doc = null
    }
    private fun showFileChooser() {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.type = mMediaType
        // If no app can handle the type, both callbacks get null and are cleared, and selectFile
        // is reset.
        if (i.resolveActivity(packageManager) != null) {
            startActivityForResult(i, 11000)
        } else {
            doc?.onReceiveValue(null)
            doc = null
            uCmessage?.onReceiveValue(null)
            uCmessage = null
            selectFile = false
        }
    }
    override fun onAppForeground() {
        // Skips one reload when the return to foreground comes from the file picker, then clears
        // the flag so later returns reload.
        if (!selectFile)
            mViewBind.routerWebView.reload()
        selectFile = false
    }

    override fun onAppBackground() {
        Log.e(TAG,"切到后台记录时间")
    }

    override fun onDestroy() {
        super.onDestroy()
        AppForegroundMonitor.getInstance().removeListener(this)
    }
    companion object {
        fun launch(parameter: WebParameter){
            // A null or empty URL is logged and not routed. Otherwise the parameter is sent as the
            // serializable extra "webParameter", which the injector reads back.
            if (parameter.url == null || parameter.url!!.isEmpty()) {
                Log.e("BaseWebActivity","url is empty 无法打开")
                return
            }
            ARouter.getInstance().build("/web/WebActivity").withSerializable("webParameter",parameter).navigation()
        }
    }
}
