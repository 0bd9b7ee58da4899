/*
 * Base for full-screen activities that host a Tencent X5 WebView. Subclasses supply the WebView,
 * an optional title bar, the WebParameter and the WebViewClient through abstract getters, which
 * the private properties call on every access. initView enables JavaScript and DOM storage, wires
 * back-key history navigation and shows or hides the title bar from toolbarType, and initCookie
 * hands device and token data to the page as a JSON cookie. On destroy the WebView is torn down
 * and, when whetherClean allows it, cookies, web caches, X5 directories and stored web data are
 * wiped.
 */
package com.lanlelio.standardmall.web

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.View.OnKeyListener
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.gson.Gson
import com.lanlelio.standardmall.App
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.routerlib.entity.WebParameter
import com.lanlelio.standardmall.util.SpUtil
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.GeolocationPermissions
import com.tencent.smtt.sdk.WebIconDatabase
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebStorage
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.tencent.smtt.sdk.WebViewDatabase
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import java.io.File

abstract class BaseWebActivity<VM : BaseViewModel, VB : ViewBinding> :
    BaseFullScreenActivity<VM, VB>(){


    companion object {
        const val KEY_COOKIE = "appInfo"
        const val TAG = "BaseWebActivity"
    }

    protected abstract fun getWebView(): WebView
    /**
     * Nothing is cached: each use in this class goes to whatever getWebView() returns at that
     * moment.
     */
    private val webView: WebView @JvmName("webViewRef") get() = getWebView()

    protected abstract fun getTitleLayout(): View?
    private val titleLayout: View? @JvmName("titleLayoutRef") get() = getTitleLayout()

    protected abstract fun getWebParameter(): WebParameter
    private val webParameter: WebParameter @JvmName("webParameterRef") get() = getWebParameter()

    protected abstract fun getWebViewClient(): WebViewClient
    private val webViewClient: WebViewClient @JvmName("webViewClientRef") get() = getWebViewClient()

    override fun initView(savedInstanceState: Bundle?) {
        webView.settings.apply {
            cacheMode = WebSettings.LOAD_DEFAULT
            javaScriptEnabled = true
        }
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // While history exists, both the down and up events of the back key are consumed, but only
        // ACTION_DOWN navigates, so one press goes back one page. With no history it returns false
        // and the activity handles back itself.
        webView.setOnKeyListener(OnKeyListener { _: View?, keyCode: Int, event: KeyEvent? ->
            var isTrue = false
            if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                if (event?.action == KeyEvent.ACTION_DOWN) {
                    webView.goBack()
                }
                isTrue = true
            }
            isTrue
        })
        webView.settings.domStorageEnabled = true
        webView.webViewClient = webViewClient


        // toolbarType 1 hides the native title bar, and initCookie reports the same case as
        // navigationBar = true.
        if(webParameter.toolbarType==1){
            titleLayout?.gone()
        }else{
            titleLayout?.visible()
        }
    }

    /**
     * 是否支持缩放
     */
    open fun setSupportZoom(zoom: Boolean) {
        webView.settings.setSupportZoom(zoom)
    }

    open fun setLoadUrl(url: String)
    {
        webView.loadUrl(url)
    }

    open fun setLoadUrl(url: String, hashMap: HashMap<String, String>)
    {
        webView.loadUrl(url, hashMap)
    }

    fun reload()
    {
        webView.reload()
    }

    /**
     * 初始化cookie
     */
    open fun initCookie(url:String) {
        CookieSyncManager.createInstance(this)
        val cookie = CookieBean()
        cookie.platform = "android"
        cookie.version = "1.0.0"
        cookie.model = Build.MODEL
        cookie.token = SpUtil.getToken(App.instance)
        // Converted from px to dp; for example, 72 px at density 3.0 gives 24.
        cookie.statusBarHeight = SizeUtils.px2dp(BarUtils.getStatusBarHeight().toFloat())
        // A fixed value, not measured from titleLayout.
        cookie.navigationBarHeight = 44
        if(webParameter.toolbarType==1){
            cookie.navigationBar = true
        }else{
            cookie.navigationBar = false
        }
        CookieManager.getInstance().setAcceptCookie(true)
        // Gives appInfo=<json of the bean>, set for the given url only.
        val cookieValue = String.format("%s=%s", KEY_COOKIE, Gson().toJson(cookie))
        CookieManager.getInstance().setCookie(url,cookieValue)
        // Writes the cookie store to persistent storage right away instead of waiting for a later
        // sync.
        CookieManager.getInstance().flush()
    }

    /**
     * 清除cookie
     */
    open fun clearCookie() {
        try {
            CookieManager.getInstance().removeAllCookies(null)
            // A throwaway WebView exists only to call clearCache(true), which clears the shared
            // disk cache, and is destroyed at once.
            val wv = WebView(this)
            wv.clearCache(true)
            wv.destroy()
            // Passing the current time removes every entry under app_webview last modified before
            // now.
            deleteDir(File(cacheDir.parent + "/app_webview"),System.currentTimeMillis())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clearWebCache() {
        webView.clearHistory()
    }

    override fun onDestroy() {
        val clean = whetherClean()
        if (webView != null) {
            if (clean) {
                // History is cleared while the view is still alive, before destroy.
                clearWebCache()
            }
            webView.removeAllViews()
            webView.destroy()
        }
        // The data cleanup runs after the WebView is destroyed and before super.onDestroy.
        if (clean) {
            Log.e(TAG, "清除缓存")
            clearCookie()
            clearCache(this)
        } else {
            Log.e(TAG, "不清除缓存")
        }
        super.onDestroy()
    }

    /**
     * Recursively deletes entries last modified before time and returns how many went.
     * Subdirectories are emptied first so that their own delete can succeed: an old a.txt plus an
     * old sub/b.txt returns 3 (b.txt, then sub, then a.txt). A null or non-directory argument
     * returns 0, and an exception ends the walk with the count so far.
     */
    fun deleteDir(dir: File?, time: Long): Int {
        var tem = 0
        if (dir != null && dir.isDirectory) {
            try {
                val files = dir.listFiles()
                val count = files!!.size
                var index = 0
                while (index < count) {
                    val child = files[index]
                    if (child.isDirectory) {
                        tem += deleteDir(child, time)
                    }
                    if (child.lastModified() < time && child.delete()) {
                        tem++
                    }
                    ++index
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return tem
    }

    /**
     * Counts the manifest's activities whose simple class name equals this class's and returns
     * true for at most one, so the cleanup runs only when no other declared activity shares that
     * name. A lookup exception ends the loop, and the partial count decides.
     */
    private fun whetherClean(): Boolean {
        val manager = packageManager
        var count = 0
        try {
            val activities =
                manager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES).activities
            val num = activities.size
            for (i in 0 until num) {
                val className = activities[i].name
                if (Class.forName(className).simpleName == javaClass.simpleName) {
                    ++count
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
        return count <= 1
    }

    open fun clearCache(context: Context) {
        try {
            CookieManager.getInstance().removeAllCookies(null)
            val wv = WebView(context)
            wv.clearCache(true)
            wv.destroy()
            val cacheDirectory: File = File(context.cacheDir.parent + "/app_webview")
            val appTBSDirectory: File = File(context.cacheDir.parent + "/app_tbs")
            val app_tbs_64Directory: File = File(context.cacheDir.parent + "/app_tbs_64")
            val appx5webviewDirectory: File = File(context.cacheDir.parent + "/app_x5webview")
            // app_webview only loses entries older than now, while the three X5 directories below
            // are deleted whole if present.
            clearCacheFolder(cacheDirectory,System.currentTimeMillis())
            if (appTBSDirectory.exists()) {
                deleteDir(appTBSDirectory)
            }
            if (app_tbs_64Directory.exists()) {
                deleteDir(app_tbs_64Directory)
            }
            if (appx5webviewDirectory.exists()) {
                deleteDir(appx5webviewDirectory)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // These calls are outside the try, so web storage, saved passwords, HTTP auth, form data,
        // icons and geolocation grants are cleared even if the file cleanup threw.
        CookieManager.getInstance().removeAllCookies(null)
        WebStorage.getInstance().deleteAllData()
        WebViewDatabase.getInstance(this).clearUsernamePassword()
        WebViewDatabase.getInstance(this).clearHttpAuthUsernamePassword()
        WebViewDatabase.getInstance(this).clearFormData()
        WebIconDatabase.getInstance().removeAllIcons()
        GeolocationPermissions.getInstance().clearAll()
    }

    /**
     * The same time-filtered recursive delete as deleteDir(dir, time), applied here to
     * app_webview.
     */
    private fun clearCacheFolder(dir: File?, time: Long): Int {
        var deletedFiles = 0
        if (dir != null && dir.isDirectory) {
            try {
                val files = dir.listFiles()
                val count = files!!.size
                var index = 0
                while (index < count) {
                    val child = files[index]
                    if (child.isDirectory) {
                        deletedFiles += clearCacheFolder(child, time)
                    }
                    if (child.lastModified() < time && child.delete()) {
                        ++deletedFiles
                    }
                    ++index
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return deletedFiles
    }
    /**
     * Deletes a plain file directly, or a directory depth first. It stops at the first child that
     * fails to delete, returning false and leaving the remaining entries. The callers here pass
     * only paths that exist.
     */
    open fun deleteDir(dir: File?): Boolean {
        if (dir != null && dir.isDirectory) {
            val children = dir.list()
            val count = children.size
            for (i in 0 until count) {
                val success: Boolean = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
        }
        return dir!!.delete()
    }
}
