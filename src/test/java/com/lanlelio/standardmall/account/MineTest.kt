package com.lanlelio.standardmall.account

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.loginAsSeedUser
import com.lanlelio.standardmall.startToMain
import com.lanlelio.standardmall.ui.MainActivity
import com.lanlelio.standardmall.ui.mine.activity.SettingActivity
import com.lanlelio.standardmall.visibleTexts
import com.lanlelio.standardmall.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J27 the Mine tab, J26 settings (reached from the Mine module grid) and log out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class MineTest {

    @org.junit.Before
    fun freshProcess() = routerToThisApp()


    /** Logged in as [mobile], opens the Mine tab and waits for the module grid. */
    private fun openMine(): MainActivity {
        val main = startToMain()
        main.findViewById<View>(R.id.llMine).performClick()
        waitUntil(what = "mine modules") { (main.findViewById<RecyclerView>(R.id.rvService)?.adapter?.itemCount ?: 0) > 0 }
        return main
    }

    @Test
    fun mineTabShowsUserCountsAndServerModules() {
        loginAsSeedUser()
        val main = openMine()
        val user = store.users.first { it.mobile == "13800138000" }
        waitUntil(what = "nickname") { main.findViewById<TextView>(R.id.tvNickName).text.toString() == user.nickName }
        assertEquals(5, main.findViewById<RecyclerView>(R.id.rvOrder).adapter!!.itemCount)
        val texts = visibleTexts(laidOut(main.findViewById(R.id.rvService)))
        assertTrue(texts.toString(), texts.containsAll(listOf("我的收藏", "设置")))
        assertTrue(visibleTexts(laidOut(main.findViewById(R.id.rvOrder))).contains("待付款"))
    }

    @Test
    fun settingsFromTheModuleGridLogsOut() {
        loginByCode("13900000026")
        val main = openMine()
        val grid = main.findViewById<RecyclerView>(R.id.rvService)
        laidOut(grid)
        grid.findViewHolderForAdapterPosition(6)!!.itemView.performClick()
        val settings = openStarted(SettingActivity::class.java)
        val oldToken = token()
        settings.findViewById<View>(R.id.tvLogout).performClick()
        waitUntil(what = "confirm popup") { settings.findViewById<View>(R.id.tv_popu_confirm) != null }
        settings.findViewById<View>(R.id.tv_popu_confirm).performClick()
        waitUntil(what = "logged out") { settings.isFinishing && token().isEmpty() }
        assertTrue(store.tokens[oldToken] == null)
    }
}
