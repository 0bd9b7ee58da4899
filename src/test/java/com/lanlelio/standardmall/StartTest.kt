package com.lanlelio.standardmall

import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanlelio.standardmall.ui.MainActivity
import com.lanlelio.standardmall.ui.splash.SplashActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** splash, privacy consent, best server, then MainActivity with the home tab filled. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class StartTest {

    @Test
    fun agreeingLeadsToTheFilledHomeTab() {
        val main = startToMain()
        val home = main.findViewById<RecyclerView>(R.id.rvHome)
        waitUntil(what = "home goods") { (home.adapter?.itemCount ?: 0) > 2 }
        val texts = visibleTexts(shownRow(home, 2))   // the first goods card, on the first screen
        assertTrue(texts.toString(), texts.isNotEmpty())
        assertTrue(visibleTexts(main.window.decorView).containsAll(listOf("首页", "分类", "消息", "购物车", "我的")))
    }

    @Test
    fun decliningClosesTheSplash() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        tapInDialog(R.id.tv_left)
        assertTrue(splash.isFinishing)
        assertTrue(shadowOf(splash).nextStartedActivity == null)
    }
}

/** a later launch: the consent the first launch stored starts WeChat and push with the app, without the dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ReturningUserApp::class)
class SecondLaunchTest {

    @Test
    fun aSecondLaunchHasWeChatAndPushSetUp() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertNull(ShadowDialog.getLatestDialog())
        assertNotNull(com.lanlelio.standardmall.pay.WXManager.api)
        assertTrue(cn.jpush.android.api.JPushInterface.isInited())
        waitUntil(what = "MainActivity started") { shadowOf(splash).nextStartedActivity?.component?.className == MainActivity::class.java.name }
    }

    @Test
    fun backOnTheSplashOpensNothingAfterIt() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        splash.onBackPressedDispatcher.onBackPressed()
        assertTrue(splash.isFinishing)
        val end = System.currentTimeMillis() + 2000
        waitUntil(what = "the best server's answer and the splash's 3 s") { System.currentTimeMillis() > end }
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}

/** a launch without network: the best-server lookup fails, and the splash still goes on to the main screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = OfflineApp::class)
class OfflineLaunchTest {

    @Test
    fun aFailedServerLookupStillOpensTheMainScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil(what = "MainActivity started") { shadowOf(splash).nextStartedActivity?.component?.className == MainActivity::class.java.name }
    }
}

/** A returning user's phone with no network: the server's address is a port on this machine where nothing listens. */
class OfflineApp : App() {
    override fun onCreate() {
        val closed = java.net.ServerSocket(0).use { it.localPort }
        com.lanlelio.standardmall.util.SpUtil.setHttpsEnvironment(this, "http://127.0.0.1:$closed")
        com.example.http.util.SPUtils.putCommit(this, "initPrivacy", true)
        super.onCreate()
    }
}

/** The app on a phone where it was opened before: the privacy consent of that first launch is stored. */
class ReturningUserApp : App() {
    override fun onCreate() {
        com.lanlelio.standardmall.util.SpUtil.setHttpsEnvironment(this, TestApp.server.url)
        com.example.http.util.SPUtils.putCommit(this, "initPrivacy", true)
        super.onCreate()
    }
}

/** Opens the app as a new user does: splash, Agree in the privacy dialog (first launch), MainActivity after the best-server answer. */
fun startToMain(): MainActivity {
    val agreed = com.example.http.util.SPUtils.get(org.robolectric.RuntimeEnvironment.getApplication(), "initPrivacy", false) == true
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    if (!agreed) tapInDialog(R.id.tv_right)   // a later launch of the same process has the consent stored
    var next: Intent? = null
    // a start left over from an earlier test of this JVM (a late reply of its screens) is passed over
    waitUntil(what = "MainActivity started") { next = shadowOf(splash).nextStartedActivity; next?.component?.className == MainActivity::class.java.name }
    val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    waitUntil(what = "home list") { main.findViewById<View>(R.id.rvHome) != null }   // the home fragment's view is in place
    return main
}

/** Taps the card of goods [goodsId] in [main]'s home list, scrolled to as a user does; its details screen once loaded. */
fun openGoodsFromHome(main: MainActivity, goodsId: String): com.lanlelio.standardmall.ui.goods.activity.GoodsDetailActivity {
    val home = main.supportFragmentManager.fragments.filterIsInstance<com.lanlelio.standardmall.ui.fragment.HomeFragment>().single()
    val list = main.findViewById<RecyclerView>(R.id.rvHome)
    waitUntil(what = "goods $goodsId at home") { home.mHomeListAdapter.data.any { it.goodsId == goodsId } }
    val position = home.mHomeListAdapter.headerLayoutCount + home.mHomeListAdapter.data.indexOfFirst { it.goodsId == goodsId }
    list.scrollToPosition(position)
    val app = shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
    while (app.nextStartedActivity != null) Unit   // starts left over by earlier steps
    tap(shownRow(list, position))
    var next: Intent? = null
    waitUntil(what = "goods detail started") { next = app.nextStartedActivity; next != null }
    val detail = Robolectric.buildActivity(com.lanlelio.standardmall.ui.goods.activity.GoodsDetailActivity::class.java, next).setup().get()
    waitUntil(what = "goods info") { detail.goodsInfo != null }
    return detail
}

/** Taps a button of the privacy dialog once the dialog shows it. */
private fun tapInDialog(id: Int) {
    val button = (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(id)
    waitUntil(what = "dialog button shown") { runCatching { shown(button) }.isSuccess }
    tap(button)
}
