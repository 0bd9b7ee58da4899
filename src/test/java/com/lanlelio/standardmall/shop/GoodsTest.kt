package com.lanlelio.standardmall.shop

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlelio.standardmall.App
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.loginAsSeedUser
import com.lanlelio.standardmall.startToMain
import com.lanlelio.standardmall.tap
import com.lanlelio.standardmall.visibleTexts
import com.lanlelio.standardmall.ui.goods.activity.GoodsDetailActivity
import com.lanlelio.standardmall.ui.goods.comment.GoodsCommentActivity
import com.lanlelio.standardmall.ui.login.OneKeyLoginActivity
import com.lanlelio.standardmall.ui.store.StoreActivity
import com.lanlelio.standardmall.waitUntil
import com.lanlelio.standardmall.web.RouterWebViewActivity
import mallserver.Review
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** J07 goods details, J08 reviews, J09 add to cart, J51 share and command, J52 customer service. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class GoodsTest {
    private val store get() = TestApp.server.store

    @Before
    fun router() = routerOnThisApp()

    private fun openDetail(goodsId: String): GoodsDetailActivity {
        clearStarted()
        GoodsDetailActivity.launch(goodsId, false)
        val detail = openNext<GoodsDetailActivity>("goods detail")
        waitUntil(what = "goods info") { detail.goodsInfo != null }
        return detail
    }

    private fun View.tapText(text: String) =
        allViews(this).first { it is TextView && it.text.toString() == text && it.isShown }.let { v ->
            generateSequence(v) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        }

    @Test
    fun detailShowsGoodsSpecAndStoreAndCollectToggles() {
        startToMain()
        loginAsSeedUser()
        val detail = openDetail("1001")
        val texts = detail.texts()
        assertTrue(texts.toString(), texts.contains("每日坚果") && texts.contains("示例旗舰店") && texts.any { "7袋装" in it })
        val recommended = detail.findViewById<View>(R.id.recommendGoodsView).findViewById<RecyclerView>(R.id.rvGoods)
        waitUntil(what = "recommended goods") { (recommended.adapter as? com.lanlelio.standardmall.ui.search.adapter.SearchListAdapter)?.data?.size == store.goods.size }
        detail.findViewById<View>(R.id.ivWhiteCollect).performClick()
        waitUntil(what = "collected") { lastToast() == "收藏成功" }
        assertTrue("1001" in store.favorites[1].orEmpty())
        assertEquals(true, openDetail("1001").collection)   // the server remembers it
        detail.findViewById<View>(R.id.ivBlackCollect).performClick()
        waitUntil(what = "uncollected") { lastToast() == "取消收藏" }
        assertTrue("1001" !in store.favorites[1].orEmpty())
        clearStarted()
        detail.findViewById<View>(R.id.tvIntoStore).performClick()
        assertEquals(StoreActivity::class.java.name, nextStarted("store").component!!.className)
    }

    @Test
    fun specPopupAddsTheChosenSkuToTheCart() {
        loggedOut()
        startToMain()
        val detail = openDetail("1001")
        clearStarted()
        detail.findViewById<View>(R.id.tvLeft).performClick()
        assertEquals(OneKeyLoginActivity::class.java.name, nextStarted("login first").component!!.className)
        loginAsSeedUser()
        pause()
        detail.findViewById<View>(R.id.tvLeft).performClick()
        waitUntil(what = "spec popup") { detail.specificationSelectionPopuWindow?.isShow == true && "已选: 7袋装" in detail.texts() }   // the default spec
        detail.window.decorView.findViewById<View>(R.id.tvAddCar).performClick()
        waitUntil(what = "added") { lastToast() == "加入购物车成功" }
        val line = store.cart.single { it.userId == 1 && it.goodsInfoId == "1001-1" }
        synchronized(store) { store.cart -= line }
        assertEquals(1, line.num)
    }

    /** J51: the command the share popup copies is the user's own; a command copied elsewhere opens its goods once the app is back in front, once. */
    @Test
    fun shareCopiesTheCommandAndTheCommandOpensTheGoods() {
        startToMain()
        loginAsSeedUser()
        val detail = openDetail("1003")
        tap(detail.findViewById(R.id.ivWhiteShare))
        waitUntil(what = "share popup") { detail.texts().contains("复制口令") }
        val copy = allViews(detail.window.decorView).first { it is TextView && it.text.toString() == "复制口令" && it.isShown }
        tap(generateSequence(copy) { it.parent as? View }.first { it.parent is RecyclerView })
        waitUntil(what = "copied") { lastToast() == "口令复制成功，快去粘贴吧～" }
        val clipboard = App.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.startsWith("#G1003#"))
        clearStarted()
        leaveAndComeBack(detail)
        assertNull(nextStartedOrNull())
        // a friend's command, copied in a chat app while this app was in the background
        clipboard.setPrimaryClip(ClipData.newPlainText("chat", "#G1005# 收纳箱 快来看看"))
        leaveAndComeBack(detail)
        assertEquals("1005", nextStarted("goods from command").getStringExtra("goodsId"))
        leaveAndComeBack(detail)
        assertNull(nextStartedOrNull())
    }

    /** The user switches to another app and back: the system stops the screen, then restarts and resumes it. */
    private fun leaveAndComeBack(screen: android.app.Activity) {
        val system = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()
        system.callActivityOnPause(screen)
        system.callActivityOnStop(screen)
        pause(2)
        system.callActivityOnRestart(screen)
        system.callActivityOnStart(screen)
        system.callActivityOnResume(screen)
        pause(2)
    }

    private fun nextStartedOrNull(): android.content.Intent? {
        pause(2)
        return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    @Test
    fun customerServiceOpensTheServersChatPage() {
        startToMain()
        loginAsSeedUser()
        val detail = openDetail("1004")
        clearStarted()
        detail.findViewById<View>(R.id.goodsBottomMenuView).findViewById<View>(R.id.llService).performClick()
        val web = openNext<RouterWebViewActivity>("customer service page")
        val page = allViews(web.window.decorView).filterIsInstance<android.webkit.WebView>().first()
        waitUntil(what = "page loaded") { org.robolectric.Shadows.shadowOf(page).lastLoadedUrl != null }
        assertEquals(TestApp.server.url + "/page/kefu-1-1004", org.robolectric.Shadows.shadowOf(page).lastLoadedUrl)
    }
}
