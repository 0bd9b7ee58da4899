/*
 * Checks the mall configuration and version check, the about screen, and the links in the splash
 * screen's privacy dialog against the test server. Web screens are judged by the URL their WebView
 * last loaded, read through Robolectric's shadow, and in one test by also fetching that URL over
 * HTTP. The test that sets the latest version resets it in finally. The privacy-link test runs
 * with native graphics so that text layout gives real positions to touch.
 */
package com.lanlelio.standardmall.shop

import android.app.Dialog
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.loginAsSeedUser
import com.lanlelio.standardmall.shown
import com.lanlelio.standardmall.shownRow
import com.lanlelio.standardmall.startToMain
import com.lanlelio.standardmall.tap
import com.lanlelio.standardmall.visibleTexts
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** mall configuration and version check, web pages and protocols. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class ConfigWebTest {
    private val store get() = TestApp.server.store

    @Before
    fun router() = routerOnThisApp()

    /**
     * Takes the first WebView in the view tree; the result is null when there is none or it has
     * loaded nothing yet.
     */
    private fun loadedUrl(activity: android.app.Activity): String? =
        allViews(activity.window.decorView).filterIsInstance<android.webkit.WebView>().firstOrNull()?.let { shadowOf(it).lastLoadedUrl }

    @Test
    fun mainSavesTheMallConfigAndOffersANewerVersion() {
        // A newer version on the server makes the main screen show the update popup; finally sets
        // it back to null.
        store.latestVersion = "1.1.0"
        try {
            val main = startToMain()
            // The main screen must save the first shop's store name as the mall name.
            waitUntil(what = "mall name") { AppMallConfigUtils.getMallName() == store.shops.first().storeName }
            waitUntil(what = "update popup") { main.texts().contains("发现新版本v1.1.0") }
            assertTrue(main.texts().contains("新版本 1.1.0"))
            // Dismisses the popup through its cancel area.
            tap(main.window.decorView.findViewById<View>(R.id.cancel_rl))
            waitUntil(what = "popup gone") { !main.texts().contains("发现新版本v1.1.0") }
        } finally {
            store.latestVersion = null
        }
    }

    @Test
    fun aboutUsShowsTheVersionStateAndOpensAProtocol() {
        loginAsSeedUser()
        val settings = com.lanlelio.standardmall.account.openSettings()   // Mine tab -> 设置
        Thread.sleep(300)   // past the app's 250 ms pause between automatic version checks
        clearStarted()
        tap(settings.findViewById<View>(R.id.llAbout))
        val about = openNext<AboutUsActivity>("about us")
        // With no newer version set, the about screen reports the current version as the latest.
        waitUntil(what = "version state") { about.findViewById<TextView>(R.id.tvVersion).text == "当前为最新版" }
        assertTrue(about.texts().containsAll(listOf("版本更新", "当前为最新版")))
        tap(about.findViewById<View>(R.id.llUpDate))
        // The manual check answers with a toast of the same text.
        waitUntil(what = "manual check") { lastToast() == "当前为最新版" }
        val list = about.findViewById<RecyclerView>(R.id.rvProtocol)
        val protocols = list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        // Waits until every protocol in the store is listed.
        waitUntil(what = "protocols") { protocols.data.size == store.protocols.size }
        clearStarted()
        // The second protocol row must read only 隐私政策.
        val row = shownRow(list, 1)
        assertEquals(listOf("隐私政策"), visibleTexts(row))
        tap(row)
        val web = openNext<RouterWebViewActivity>("protocol page")
        waitUntil(what = "page") { loadedUrl(web) != null }
        // The page is the server's protocol address with PROTOCOL_PRIVACY as its protocolCode.
        assertEquals(TestApp.server.url + "/protocol?protocolCode=PROTOCOL_PRIVACY", loadedUrl(web))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // real text metrics, so a touch lands on the link's words
    fun privacyDialogLinksOpenTheServersProtocolPages() {
        // The splash screen is built directly, and its privacy dialog is taken as the latest
        // dialog shown.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val content = (ShadowDialog.getLatestDialog() as Dialog).findViewById<TextView>(R.id.content_tv)
        waitUntil(what = "privacy text shown") { runCatching { shown(content) }.isSuccess }
        val text = content.text as Spanned
        // The clickable span that starts earliest, that is, the first link in the text.
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).minByOrNull { text.getSpanStart(it) }!!
        val at = (text.getSpanStart(link) + text.getSpanEnd(link)) / 2   // a finger on the middle of 《用户协议》
        // For example, a link over offsets 20 to 26 gives 23; the line holding that offset sets
        // the y, and its horizontal position sets the x.
        val line = content.layout.getLineForOffset(at)
        // Layout positions are inside the text area, so the view's padding is added to turn them
        // into view coordinates.
        val x = content.totalPaddingLeft + content.layout.getPrimaryHorizontal(at)
        val y = content.totalPaddingTop + (content.layout.getLineTop(line) + content.layout.getLineBottom(line)) / 2f
        clearStarted()
        // A down and then an up at the same point, because a link is followed on the up that ends
        // a touch starting on it.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            content.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        val web = openNext<WebActivity>("user agreement")
        assertEquals(TestApp.server.url + "/protocol?protocolCode=PROTOCOL_USER", loadedUrl(web))
        // Fetches the loaded URL over HTTP to check that the server really serves the agreement
        // page.
        val html = java.net.URL(loadedUrl(web)).readText()
        assertTrue(html, html.contains("用户协议"))
        // Following the link must leave the splash screen running.
        assertTrue(!splash.isFinishing)
    }
}
