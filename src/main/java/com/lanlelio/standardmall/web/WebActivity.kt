/*
 * Full-screen WebView screen that loads the address passed as the "url" extra, with JavaScript and
 * DOM storage on. Back first walks the page history and leaves the screen only when there is none,
 * and the WebView is destroyed together with the activity.
 */
package com.lanlelio.standardmall.web

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/**
 * 简单网页页面（隐私弹窗中的协议链接）：加载 intent 中 "url" 指向的网页
 */
class WebActivity : AppCompatActivity() {

    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Links stay inside this page instead of opening a browser.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        // A missing extra becomes an empty string rather than null, since loadUrl takes a non-null
        // String.
        webView.loadUrl(intent.getStringExtra("url").orEmpty())
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }
}
