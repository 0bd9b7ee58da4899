/*
 * Opens two entries of the Mine tab's service grid as the seeded user and checks where each one
 * leads. Customer service loads a page from the test server in a WebView. Merchant join opens a
 * screen whose copy button puts its join link on the clipboard and confirms with a toast.
 */
package com.lanlelio.standardmall.account

import android.graphics.Rect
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
import com.lanlelio.standardmall.ui.MainActivity
import com.lanlelio.standardmall.ui.mine.activity.MerchantEnterActivity
import com.lanlelio.standardmall.ui.mine.adapter.MineMoreServiceAdapter
import com.lanlelio.standardmall.ui.mine.adapter.MineOrderAdapter
import com.lanlelio.standardmall.waitUntil
import com.lanlelio.standardmall.web.RouterWebViewActivity
import mallserver.GiftCard
import mallserver.Message
import mallserver.Order
import mallserver.OrderLine
import mallserver.Refund
import mallserver.money
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.BigDecimal

/** customer service (type 5) and merchant join, opened from the Mine module grid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class MineModulesTest {
    private val store get() = TestApp.server.store

    @Before
    fun freshProcess() = routerToThisApp()

    /** Starts the app, logs the seeded user in and taps the Mine tab. */
    private fun mine() = openMine(startToMain().also { loginAsSeedUser() })

    /**
     * Both entries are tapped from the same Mine screen, one after the other.
     */
    @Test
    fun customerServiceAndMerchantJoinOpenFromTheModuleGrid() {
        val main = mine()
        tapMineService(main, "在线客服")
        val web = openStarted(RouterWebViewActivity::class.java)
        // The WebView is found by walking the whole view tree of the web activity.
        val page = com.lanlelio.standardmall.shop.allViews(web.window.decorView).filterIsInstance<android.webkit.WebView>().first()
        // Loading is asynchronous, so the test waits until the shadow records a URL before
        // comparing it.
        waitUntil(what = "chat page loaded") { org.robolectric.Shadows.shadowOf(page).lastLoadedUrl != null }
        // The loaded URL must be exactly the server base plus this path, trailing dash included.
        assertEquals(TestApp.server.url + "/page/kefu-5-", org.robolectric.Shadows.shadowOf(page).lastLoadedUrl)
        later()
        tapMineService(main, "商家入驻")
        val join = openStarted(MerchantEnterActivity::class.java)
        // mCommand is filled later, so the test waits until it equals the server's join page URL.
        waitUntil(what = "join banner") { join.mCommand == TestApp.server.url + "/page/merchant-join" }
        shown(join.findViewById<View>(R.id.tvName))
        shown(join.findViewById<View>(R.id.banner))
        tap(join.findViewById<TextView>(R.id.tvEnter).also { assertEquals("复制入驻链接", it.text.toString()) })
        // The copied text is read back from the system clipboard service.
        val clip = (join.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager).primaryClip!!
        // The clipboard holds exactly mCommand, the link the screen loaded.
        assertEquals(join.mCommand, clip.getItemAt(0).text.toString())
        assertEquals("已复制链接，快去电脑端浏览器注册吧！", toastText())
    }
}
