/*
 * Walks the goods detail screen through the app's UI against the test server's store. The tests
 * cover: favourites, the address list, the store link and recommendations; reviews filtered by
 * spec; the login gate and the default SKU going to the cart; the share popup, the clipboard
 * command and its pick-up on return to the foreground; the lifecycle observer; and the customer
 * service page. The private startToMain keeps the main screen, so openDetail can open goods from
 * the home list; call it first. leaveAndComeBack imitates switching apps, and nextStartedOrNull
 * checks for starts after letting time pass. Tests that seed reviews or swap baseUrl restore them
 * in finally blocks.
 */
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
import com.lanlelio.standardmall.shown
import com.lanlelio.standardmall.shownRow
import com.lanlelio.standardmall.startToMain
import com.lanlelio.standardmall.tap
import com.lanlelio.standardmall.visibleTexts
import com.lanlelio.standardmall.ui.goods.comment.GoodsCommentActivity
import com.lanlelio.standardmall.ui.login.OneKeyLoginActivity
import com.lanlelio.standardmall.ui.store.StoreActivity
import com.lanlelio.standardmall.util.foreground.ApplicationLifecycleObservable
import com.lanlelio.standardmall.util.foreground.BaseLifecycleObserver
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** goods details, reviews, add to cart, share and command, customer service. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class GoodsTest {
    /**
     * Read fresh on each use from TestApp.server.
     */
    private val store get() = TestApp.server.store

    @Before
    fun router() = routerOnThisApp()

    /**
     * Set only by startToMain below; openDetail dereferences it with !!, so a test must start the
     * app before opening goods.
     */
    private var main: com.lanlelio.standardmall.ui.MainActivity? = null

    /** The app's start, keeping its main screen for [openDetail]. */
    private fun startToMain() = com.lanlelio.standardmall.startToMain().also { main = it }

    /** Opens the goods' detail as a user does: its card in the home list, scrolled to and tapped. */
    private fun openDetail(goodsId: String) = com.lanlelio.standardmall.openGoodsFromHome(main!!, goodsId)

    /**
     * Finds the first shown TextView with exactly this text, then walks up its parents to the
     * first view that has a click listener and clicks that one, since the listener often sits on a
     * container rather than on the label.
     */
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
        // The text list is the failure message, so a miss shows what the screen did show.
        assertTrue(texts.toString(), texts.contains("每日坚果") && texts.contains("示例旗舰店") && texts.any { "7袋装" in it })
        shown(detail.findViewById<View>(R.id.tvGoodsTitle))
        val recommended = detail.findViewById<View>(R.id.recommendGoodsView).findViewById<RecyclerView>(R.id.rvGoods)
        // The recommendations list is expected to hold every goods in the store.
        waitUntil(what = "recommended goods") { (recommended.adapter as? com.lanlelio.standardmall.ui.search.adapter.SearchListAdapter)?.data?.size == store.goods.size }
        tap(detail.findViewById<View>(R.id.ivWhiteCollect))
        waitUntil(what = "collected") { lastToast() == "收藏成功" }
        // Favourites are keyed by user id, each to a set of goods ids; orEmpty covers a user who
        // has no entry.
        assertTrue("1001" in store.favorites[1].orEmpty())
        // A second detail screen reads the favourite state from the server, not from the first
        // screen.
        val again = openDetail("1001")
        assertEquals(true, again.collection)   // the server remembers it
        tap(again.findViewById<View>(R.id.ivWhiteCollect))
        waitUntil(what = "uncollected") { lastToast() == "取消收藏" }
        assertTrue("1001" !in store.favorites[1].orEmpty())
        again.findViewById<com.google.android.material.appbar.AppBarLayout>(R.id.appBar).setExpanded(false, false)   // swiped up past the photos
        pause(1)
        tap(again.findViewById<View>(R.id.llLocation))   // 送至: the user's addresses to deliver to
        // The address list opens as a popup in the window's decor view; waits until it has rows.
        waitUntil(what = "addresses") { (again.window.decorView.findViewById<RecyclerView>(R.id.recyclerView1)?.adapter?.itemCount ?: 0) > 0 }
        val addresses = again.window.decorView.findViewById<RecyclerView>(R.id.recyclerView1)
        val address = visibleTexts(shownRow(addresses, 0))
        assertTrue(address.toString(), address.any { "北京市" in it })
        // Closes the popup with the close icon in the title view next to the list.
        tap((addresses.parent as View).findViewById<View>(R.id.titleView).findViewById(R.id.iv_close))
        again.findViewById<androidx.core.widget.NestedScrollView>(R.id.nsv).scrollTo(0, again.findViewById<View>(R.id.llStore).top)
        pause(1)
        // Clears earlier starts, so nextStarted below sees only the start caused by tapping the
        // store link.
        clearStarted()
        tap(again.findViewById<View>(R.id.tvIntoStore))
        assertEquals(StoreActivity::class.java.name, nextStarted("store").component!!.className)
        val moreGoods = again.findViewById<View>(R.id.recommendGoodsView)
        again.findViewById<androidx.core.widget.NestedScrollView>(R.id.nsv).scrollTo(0, moreGoods.top)
        pause(1)
        val row = shownRow(moreGoods.findViewById(R.id.rvGoods), 0)
        // The first recommended card is the store's best-selling goods (highest sold).
        assertTrue(visibleTexts(row).toString(), visibleTexts(row).contains(store.goods.maxByOrNull { it.sold }!!.goodsName))
    }

    @Test
    fun reviewsListAndFilterBySpec() {
        startToMain()
        val g = store.goods.first { it.goodsId == "1002" }
        // Two reviews by user 1 on two different SKUs of goods 1002, the second with an image, so
        // that filtering by one spec must drop the other review.
        val mine = listOf(Review(9001, 1, "1002", g.skuName(g.skus[0]), 5, "原味很好吃", 1000L), Review(9002, 1, "1002", g.skuName(g.skus[1]), 4, "烧烤味偏咸", 2000L, listOf(store.image("review9002"))))
        synchronized(store) { store.reviews += mine }
        try {
            val detail = openDetail("1002")
            clearStarted()
            // the reviews row lies below the fold: the user scrolls down to it
            detail.findViewById<View>(R.id.nsv).scrollTo(0, detail.findViewById<View>(R.id.goodsEvaluateView).top)
            pause(1)
            tap(detail.findViewById(R.id.llEvaluate))
            // Robolectric only records the start; openNext builds the recorded activity from its
            // intent.
            val comments = openNext<GoodsCommentActivity>("reviews")
            // Reads the list of the fragment whose commentType is 0, re-found on each call.
            fun shown() = visibleTexts(comments.supportFragmentManager.fragments.filterIsInstance<com.lanlelio.standardmall.ui.goods.comment.GoodsCommentFragment>()
                .first { it.commentType == 0 }.requireView().findViewById<RecyclerView>(R.id.rvComment))
            waitUntil(what = "reviews") { shown().containsAll(listOf("原味很好吃", "烧烤味偏咸")) }
            tap(comments.findViewById(R.id.rlGoodsCommentTop))
            val popup = comments.window.decorView
            waitUntil(what = "spec popup") { visibleTexts(popup).containsAll(listOf("口味", "原味", "烧烤味")) }
            val choice = allViews(popup.findViewById(R.id.rvSpecs)).first { it is TextView && it.text.toString() == "烧烤味" && it.isShown }
            // Taps the list row that holds the label rather than the label itself, since the row
            // is the direct child of the RecyclerView.
            tap(generateSequence(choice) { it.parent as? View }.first { it.parent is RecyclerView })
            // Lets the tap window pass before the confirm tap.
            pause()
            tap(popup.findViewById(R.id.tv_confirm))
            waitUntil(what = "filtered reviews") { shown().contains("烧烤味偏咸") && !shown().contains("原味很好吃") }
            assertEquals("烧烤味", comments.findViewById<TextView>(R.id.tvGoodsCommentTopSelect).text.toString())
        } finally {
            // Removes exactly the two seeded reviews.
            synchronized(store) { store.reviews -= mine.toSet() }
        }
    }

    @Test
    fun specPopupAddsTheChosenSkuToTheCart() {
        // Starts logged out, so the first cart tap must send the user to login.
        loggedOut()
        startToMain()
        val detail = openDetail("1001")
        clearStarted()
        assertEquals("加入购物车", shown(detail.findViewById<TextView>(R.id.tvLeft)).text.toString())
        tap(detail.findViewById<View>(R.id.tvLeft))
        // Only the start of the login screen is checked; the test then logs in directly.
        assertEquals(OneKeyLoginActivity::class.java.name, nextStarted("login first").component!!.className)
        loginAsSeedUser()
        // Without this pause the second tap on the same button would fall within the tap window
        // and be ignored.
        pause()
        tap(detail.findViewById<View>(R.id.tvLeft))
        waitUntil(what = "spec popup") { detail.specificationSelectionPopuWindow?.isShow == true && "已选: 7袋装" in detail.texts() }   // the default spec
        tap(detail.window.decorView.findViewById<View>(R.id.tvAddCar))
        waitUntil(what = "added") { lastToast() == "加入购物车成功" }
        // 1001-1 is the SKU of the default spec; single also fails if the add made two lines.
        val line = store.cart.single { it.userId == 1 && it.goodsInfoId == "1001-1" }
        // Removed before the assertion, so a wrong count still leaves the cart clean.
        synchronized(store) { store.cart -= line }
        assertEquals(1, line.num)
    }

    /** the command the share popup copies is the user's own; a command copied elsewhere opens its goods once the app is back in front, once. */
    @Test
    fun shareCopiesTheCommandAndTheCommandOpensTheGoods() {
        startToMain()
        loginAsSeedUser()
        val detail = openDetail("1003")
        // WeChat is on the phone, but the goods picture fails to load: the share to a friend ends with a toast
        shadowOf(App.instance.packageManager).installPackage(android.content.pm.PackageInfo().apply {
            packageName = "com.tencent.mm"
            applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = "com.tencent.mm" }
        })
        val images = store.baseUrl
        // Points image URLs at a missing path, so the share picture cannot load; the finally
        // restores it once the popup is up.
        store.baseUrl = "$images/gone"
        try {
            tap(detail.findViewById(R.id.ivWhiteShare))
            waitUntil(what = "share popup") { detail.texts().contains("复制口令") }
        } finally {
            store.baseUrl = images
        }
        val wechat = allViews(detail.window.decorView).first { it is TextView && it.text.toString() == "微信好友" && it.isShown }
        tap(generateSequence(wechat) { it.parent as? View }.first { it.parent is RecyclerView })
        waitUntil(what = "share failed") { lastToast() == "分享图片加载失败" }
        val copy = allViews(detail.window.decorView).first { it is TextView && it.text.toString() == "复制口令" && it.isShown }
        tap(generateSequence(copy) { it.parent as? View }.first { it.parent is RecyclerView })
        waitUntil(what = "copied") { lastToast() == "口令复制成功，快去粘贴吧～" }
        val clipboard = App.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied command begins with the goods' own tag for 1003.
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.startsWith("#G1003#"))
        clearStarted()
        leaveAndComeBack(detail)
        // The app's own command, unchanged on return, opens nothing.
        assertNull(nextStartedOrNull())
        // a friend's command, copied in a chat app while this app was in the background
        clipboard.setPrimaryClip(ClipData.newPlainText("chat", "#G1005# 收纳箱 快来看看"))
        leaveAndComeBack(detail)
        // The next return to the foreground opens goods 1005, passing its id as the goodsId extra.
        assertEquals("1005", nextStarted("goods from command").getStringExtra("goodsId"))
        leaveAndComeBack(detail)
        // The same clipboard content does not open the goods a second time.
        assertNull(nextStartedOrNull())
    }

    /** the user closes the app's last screen: an observer of the app's lifecycle learns that the app went to the background from it. */
    @Test
    fun closingTheLastScreenTellsTheObserversTheAppWentToTheBackground() {
        var left: android.app.Activity? = null
        val observer = object : BaseLifecycleObserver() {
            // Records which activity the observable reported as going to the background.
            override fun onActivityBackground(activity: android.app.Activity) { left = activity }
        }
        // The observable is a singleton; the finally unregisters the observer so later tests do
        // not keep it.
        ApplicationLifecycleObservable.getInstance().addObserver(observer)
        try {
            val main = startToMain()
            val system = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()
            // Pause, stop and destroy, in the order the system uses when the user closes the last
            // screen.
            system.callActivityOnPause(main)
            system.callActivityOnStop(main)
            system.callActivityOnDestroy(main)
            // Lets callbacks posted by the lifecycle handling run before the check.
            pause(1)
            assertEquals(main, left)
        } finally {
            ApplicationLifecycleObservable.getInstance().deleteObserver(observer)
        }
    }

    /** The user switches to another app and back: the system stops the screen, then restarts and resumes it. */
    private fun leaveAndComeBack(screen: android.app.Activity) {
        // Each pause(2) lets the app's posted work run, first while the screen is stopped and then
        // after it resumes, where the clipboard is read.
        val system = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()
        system.callActivityOnPause(screen)
        system.callActivityOnStop(screen)
        pause(2)
        system.callActivityOnRestart(screen)
        system.callActivityOnStart(screen)
        system.callActivityOnResume(screen)
        pause(2)
    }

    /**
     * Unlike nextStarted it does not wait for a start: it lets two seconds pass and returns the
     * queued start, or null, so a test can assert that nothing opened.
     */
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
        tap(detail.findViewById<View>(R.id.goodsBottomMenuView).findViewById<View>(R.id.llService))
        val web = openNext<RouterWebViewActivity>("customer service page")
        // The first WebView found in the routed screen's views.
        val page = allViews(web.window.decorView).filterIsInstance<android.webkit.WebView>().first()
        waitUntil(what = "page loaded") { org.robolectric.Shadows.shadowOf(page).lastLoadedUrl != null }
        // The page URL is built from the server's base URL and ends with the id of the goods
        // opened.
        assertEquals(TestApp.server.url + "/page/kefu-1-1004", org.robolectric.Shadows.shadowOf(page).lastLoadedUrl)
    }
}
