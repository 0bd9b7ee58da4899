/*
 * Drives the Mine tab and the settings screen end to end under Robolectric, with the test app's
 * server store as the source of expected values. Each test logs a user in, opens a screen, and
 * compares what the views show with the store's user and token records. The logout test then
 * starts the main screen again in the same process and expects it to stay logged out while still
 * showing the home list.
 */
package com.lanlelio.standardmall.account

import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.loginAsSeedUser
import com.lanlelio.standardmall.startToMain
import com.lanlelio.standardmall.shown
import com.lanlelio.standardmall.shownRow
import com.lanlelio.standardmall.tap
import com.lanlelio.standardmall.visibleTexts
import com.lanlelio.standardmall.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** the Mine tab, settings (reached from the Mine module grid), log out and opening the app again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class MineTest {

    /**
     * Runs before every test, so each one begins from the state that routerToThisApp sets up.
     */
    @org.junit.Before
    fun freshProcess() = routerToThisApp()


    @Test
    fun mineTabShowsUserCountsAndServerModules() {
        loginAsSeedUser()
        val main = openMine(startToMain())
        // The expected nickname is read from the seed user's store record, found by mobile number,
        // rather than written into the test.
        val user = store.users.first { it.mobile == "13800138000" }
        // The nickname arrives asynchronously, so the test polls until the view matches before it
        // checks that the view is shown.
        waitUntil(what = "nickname") { main.findViewById<TextView>(R.id.tvNickName).text.toString() == user.nickName }
        shown(main.findViewById<TextView>(R.id.tvNickName))
        val orders = main.findViewById<RecyclerView>(R.id.rvOrder)
        // The order-status strip must have exactly five entries; rows 0 and 4 are the first and
        // last labels checked below.
        assertEquals(5, orders.adapter!!.itemCount)
        assertTrue(visibleTexts(shownRow(orders, 0)).contains("待付款"))
        assertTrue(visibleTexts(shownRow(orders, 4)).contains("退货/售后"))
        val grid = main.findViewById<RecyclerView>(R.id.rvService)
        assertTrue(visibleTexts(shownRow(grid, 0)).contains("我的收藏"))
        // Row 6 of the service grid can lie below the visible area, so the scroll view is moved to
        // the grid's top before that row is read.
        main.findViewById<NestedScrollView>(R.id.nsv).scrollTo(0, grid.top)
        assertTrue(visibleTexts(shownRow(grid, 6)).contains("设置"))
    }

    @Test
    fun settingsFromTheModuleGridLogsOut() {
        loginByCode("13900000026")
        val settings = openSettings()
        assertTrue(visibleTexts(settings.window.decorView).containsAll(listOf("设置", "个人资料", "账号与安全", "清除缓存", "退出登录")))
        // The token is captured before logout so the store can be checked afterwards for its
        // removal.
        val oldToken = token()
        tap(settings.findViewById(R.id.tvLogout))
        // The logout tap raises a confirmation popup, which has to be accepted before the wait
        // below can pass.
        confirmPopup(settings)
        // Polls two things together: the settings screen finishing and the locally held token
        // becoming empty.
        waitUntil(what = "logged out") { settings.isFinishing && token().isEmpty() }
        // Logout must also drop the old token on the server side.
        assertTrue(store.tokens[oldToken] == null)
        val again = startToMain()   // opened again while the process lives: the kept logout_event reaches the new screen
        assertTrue(visibleTexts(again.findViewById(R.id.rvHome)).isNotEmpty() && token().isEmpty())
    }
}
