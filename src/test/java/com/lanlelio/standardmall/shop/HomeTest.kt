/*
 * Covers the app's start through SplashActivity with a saved token: a known token leads to the
 * main screen with a new token, and an unknown one is cleared and leads to login with a toast. It
 * also covers bottom tabs that require login, the home tab's banners, menus and goods, and home
 * paging and pull-to-refresh. The server's token table and goods list in TestApp's store are read
 * and changed directly; goods added for paging are removed in a finally.
 */
package com.lanlelio.standardmall.shop

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lanlelio.standardmall.App
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.loginAsSeedUser
import com.lanlelio.standardmall.shown
import com.lanlelio.standardmall.shownRow
import com.lanlelio.standardmall.startToMain
import com.lanlelio.standardmall.tap
import com.lanlelio.standardmall.visibleTexts
import com.lanlelio.standardmall.ui.MainActivity
import com.lanlelio.standardmall.ui.classification.SecondLevelClassificationActivity
import com.lanlelio.standardmall.ui.fragment.HomeFragment
import com.lanlelio.standardmall.ui.login.OneKeyLoginActivity
import com.lanlelio.standardmall.ui.splash.SplashActivity
import com.lanlelio.standardmall.util.SpUtil
import com.lanlelio.standardmall.waitUntil
import mallserver.Goods
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The start (the cases StartTest lacks) and the home tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class HomeTest {
    /**
     * Read fresh on each use from TestApp.server.
     */
    private val store get() = TestApp.server.store

    @Before
    fun router() = routerOnThisApp()

    @Test
    fun savedTokenLogsInAutomaticallyAtStart() {
        loggedOut()
        startToMain()
        // Logging in saves a token, which the splash screen below finds.
        loginAsSeedUser()
        val old = SpUtil.getToken(App.instance)
        clearStarted()
        Robolectric.buildActivity(SplashActivity::class.java).setup()   // consent already given: no dialog
        assertEquals(MainActivity::class.java.name, nextStarted("main after auto-login").component!!.className)
        val token = SpUtil.getToken(App.instance)
        // The automatic login issues a new token rather than reusing the saved one.
        assertNotEquals(old, token)
        // The server maps the new token to user 1.
        assertEquals(1, store.tokens[token])
    }

    @Test
    fun unknownSavedTokenIsClearedAndLoginOpens() {
        startToMain()
        // A token the server has never issued.
        SpUtil.saveToken(App.instance, "stale-token")
        clearStarted()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(OneKeyLoginActivity::class.java.name, nextStarted("login").component!!.className)
        assertEquals("登录已过期，请重新登录", lastToast())
        assertTrue(SpUtil.getToken(App.instance).isNullOrEmpty())
    }

    @Test
    fun tabsTwoToFourNeedALogin() {
        loggedOut()
        val main = startToMain()
        clearStarted()
        assertTrue(main.texts().containsAll(listOf("首页", "分类", "消息", "购物车", "我的")))
        // Each of the three tabs starts login; nextStarted consumes each start, so no clear is
        // needed between them.
        for (id in listOf(R.id.rlMessage, R.id.llShopCar, R.id.llMine)) {
            tap(main.findViewById<View>(id))
            assertEquals(OneKeyLoginActivity::class.java.name, nextStarted("login").component!!.className)
        }
        // The home fragment is still the only visible app fragment: no gated tab was switched to.
        assertEquals(listOf(HomeFragment::class.java), main.supportFragmentManager.fragments.filter { it.isVisible && it.javaClass.name.startsWith("com.lanlelio") }.map { it.javaClass })
    }

    @Test
    fun homeShowsBannersMenusAndGoodsAndAMenuOpensItsCategory() {
        loggedOut()
        val main = startToMain()
        // The adapter holds more rows than goods, so a count above the store's goods size means
        // the goods have arrived.
        waitUntil(what = "home goods") { (main.findViewById<RecyclerView>(R.id.rvHome)?.adapter?.itemCount ?: 0) > store.goods.size }
        val banners = allViews(shown(main.findViewById(R.id.topBanner))).filterIsInstance<ViewPager2>().first()
        assertEquals(3, banners.adapter!!.itemCount)
        val texts = main.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("食品饮料", "家居日用", "数码电器", "坚果")))
        val frag = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        assertTrue(frag.mHomeListAdapter.data.map { it.goodsName }.containsAll(store.goods.map { it.goodsName }))
        // Position 2 shows data[1], so adapter positions run one ahead of data indexes here.
        val card = shownRow(main.findViewById(R.id.rvHome), 2)   // the first goods card, on the first screen
        assertTrue(visibleTexts(card).toString(), frag.mHomeListAdapter.data[1].goodsName in visibleTexts(card))
        clearStarted()
        // Taps the menu label's parent, which carries the click.
        allViews(main.window.decorView).first { it is android.widget.TextView && it.text == "家居日用" }.let { tap(it.parent as View) }
        val next = nextStarted("category screen")
        assertEquals(SecondLevelClassificationActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun pullToRefreshReloadsAndScrollingLoadsTheNextPage() {
        // Twenty copies of the first goods with ids 9101 to 9120, so that the store holds more
        // goods than one page of 20.
        val extra = (1..20).map { i -> store.goods[0].let { g -> Goods("9${100 + i}", "加购坚果$i", g.categoryId, g.storeId, g.brandName, g.shortText, g.specs, g.skus, g.props) } }
        synchronized(store) { store.goods += extra }
        try {
            val main = startToMain()
            val frag = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
            val list = main.findViewById<RecyclerView>(R.id.rvHome)
            // Only entries with a non-empty goodsId are goods; page 1 holds 20 of them.
            waitUntil(what = "page 1") { frag.mHomeListAdapter.data.count { it.goodsId.isNotEmpty() } == 20 }
            // Scrolling to the last row makes the list load the next page.
            list.scrollToPosition(frag.mHomeListAdapter.itemCount - 1)
            waitUntil(what = "page 2") { frag.mHomeListAdapter.data.count { it.goodsId.isNotEmpty() } == store.goods.size }
            val top = store.goods.last()
            // Gives the last goods the highest sold count; after a refresh it is expected to be
            // the first goods in the list.
            synchronized(store) { top.sold = 10_000 }
            // autoRefresh runs the same refresh as a pull-down.
            main.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.smartRefresh).autoRefresh()
            waitUntil(what = "refreshed list") { frag.mHomeListAdapter.data.firstOrNull { it.goodsId.isNotEmpty() }?.goodsId == top.goodsId }
        } finally {
            // Removes exactly the added goods, so other tests see the seeded store.
            synchronized(store) { store.goods -= extra.toSet() }
        }
    }
}
