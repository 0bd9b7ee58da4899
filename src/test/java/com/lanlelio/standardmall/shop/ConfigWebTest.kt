package com.lanlelio.standardmall.shop

import android.app.Dialog
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.startToMain
import com.lanlelio.standardmall.ui.mine.activity.AboutUsActivity
import com.lanlelio.standardmall.ui.splash.SplashActivity
import com.lanlelio.standardmall.util.AppMallConfigUtils
import com.lanlelio.standardmall.waitUntil
import com.lanlelio.standardmall.web.RouterWebViewActivity
import com.lanlelio.standardmall.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J03 mall configuration and version check, J53 web pages and protocols. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class ConfigWebTest {
    private val store get() = TestApp.server.store

    @Before
    fun router() = routerOnThisApp()

    private fun loadedUrl(activity: android.app.Activity): String? =
        allViews(activity.window.decorView).filterIsInstance<android.webkit.WebView>().firstOrNull()?.let { shadowOf(it).lastLoadedUrl }

    @Test
    fun mainSavesTheMallConfigAndOffersANewerVersion() {
        store.latestVersion = "1.1.0"
        try {
            val main = startToMain()
            waitUntil(what = "mall name") { AppMallConfigUtils.getMallName() == store.shops.first().storeName }
            waitUntil(what = "update popup") { main.texts().contains("发现新版本v1.1.0") }
            assertTrue(main.texts().contains("新版本 1.1.0"))
            main.window.decorView.findViewById<View>(R.id.cancel_rl).performClick()
            waitUntil(what = "popup gone") { !main.texts().contains("发现新版本v1.1.0") }
        } finally {
            store.latestVersion = null
        }
    }

    @Test
    fun aboutUsShowsTheVersionStateAndOpensAProtocol() {
        startToMain()
        Thread.sleep(300)   // past the app's 250 ms pause between automatic version checks
        clearStarted()
        AboutUsActivity.launch()
        val about = openNext<AboutUsActivity>("about us")
        waitUntil(what = "version state") { about.findViewById<TextView>(R.id.tvVersion).text == "当前为最新版" }
        about.findViewById<View>(R.id.llUpDate).performClick()
        waitUntil(what = "manual check") { lastToast() == "当前为最新版" }
        val list = about.findViewById<RecyclerView>(R.id.rvProtocol)
        val protocols = list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        waitUntil(what = "protocols") { protocols.data.size == store.protocols.size }
        clearStarted()
        protocols.onItemClickListener.onItemClick(protocols, list, 1)   // the tap on 隐私政策
        val web = openNext<RouterWebViewActivity>("protocol page")
        waitUntil(what = "page") { loadedUrl(web) != null }
        assertEquals(TestApp.server.url + "/protocol?protocolCode=PROTOCOL_PRIVACY", loadedUrl(web))
    }

    @Test
    fun privacyDialogLinksOpenTheServersProtocolPages() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val content = (ShadowDialog.getLatestDialog() as Dialog).findViewById<TextView>(R.id.content_tv)
        val spans = (content.text as Spanned).getSpans(0, content.text.length, ClickableSpan::class.java)
        clearStarted()
        spans[0].onClick(content)
        val web = openNext<WebActivity>("user agreement")
        assertEquals(TestApp.server.url + "/protocol?protocolCode=PROTOCOL_USER", loadedUrl(web))
        val html = java.net.URL(loadedUrl(web)).readText()
        assertTrue(html, html.contains("用户协议"))
        assertTrue(!splash.isFinishing)
    }
}
