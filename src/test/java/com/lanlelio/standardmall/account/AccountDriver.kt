package com.lanlelio.standardmall.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.lanlelio.standardmall.App
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.shownRow
import com.lanlelio.standardmall.startToMain
import com.lanlelio.standardmall.tap
import com.lanlelio.standardmall.ui.MainActivity
import com.lanlelio.standardmall.ui.login.LoginRegisterViewModel
import com.lanlelio.standardmall.ui.login.LoginActivity
import com.lanlelio.standardmall.ui.login.OneKeyLoginActivity
import com.lanlelio.standardmall.ui.mine.activity.CommonSendSmsActivity
import com.lanlelio.standardmall.ui.mine.activity.SettingActivity
import com.lanlelio.standardmall.ui.mine.adapter.MineMoreServiceAdapter
import com.lanlelio.standardmall.util.SpUtil
import com.lanlelio.standardmall.waitUntil
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The next intent the app starts for [cls], skipping other starts. */
fun awaitStart(cls: Class<out Activity>): Intent {
    var found: Intent? = null
    waitUntil(what = "${cls.simpleName} started") {
        while (found == null) {
            val i = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: break
            if (i.component?.className == cls.name) found = i
        }
        found != null
    }
    return found!!
}

/** Opens the screen the app has just started for [cls], with the intent the app built. */
fun <T : Activity> openStarted(cls: Class<T>): T = Robolectric.buildActivity(cls, awaitStart(cls)).setup().get()

/** Types [code] into the code boxes (EditTexts) under [view]. */
fun typeCode(view: View, code: String) {
    val boxes = mutableListOf<EditText>()
    fun walk(v: View) { if (v is EditText) boxes += v else if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
    walk(view)
    if (boxes.size == 1) boxes[0].setText(code) else code.forEachIndexed { i, c -> boxes[i].setText(c.toString()) }
}

val store get() = TestApp.server.store

fun token(): String = SpUtil.getToken(App.instance) ?: ""

/** Registers (or logs in) [mobile] by SMS code through the app's view model, so tests that change an account leave the seed user alone. */
fun loginByCode(mobile: String) {
    val vm = LoginRegisterViewModel()
    var sent = false
    vm.smsCodeSend(mobile, "TPL_LOGIN", { sent = true }, { throw AssertionError(it.errorMsg) })
    waitUntil(what = "code sent") { sent }
    var done = false
    vm.login(2, mobile, "", store.smsCodes[mobile]!!, "", success = { done = true }, error = { throw AssertionError(it.errorMsg) })
    waitUntil(what = "code login") { done && token().isNotEmpty() }
}

/** The text of the latest toast, whether set as its text or shown in its own view (utilcode's ToastUtils). */
fun toastText(): String {
    val toast = org.robolectric.shadows.ShadowToast.getLatestToast() ?: return ""
    org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.takeIf { it.isNotEmpty() }?.let { return it }
    return toast.view?.let { com.lanlelio.standardmall.visibleTexts(it).joinToString(" ") } ?: ""
}

/** Taps the confirm button of the app's ConfirmPopuWindow once it is shown on [activity]. */
fun confirmPopup(activity: Activity, id: Int = com.lanlelio.standardmall.R.id.tv_popu_confirm) {
    waitUntil(what = "popup") { activity.findViewById<View>(id)?.isShown == true }
    tap(activity.findViewById(id))
}

/** Logged in, taps the Mine tab of [main] and waits for its service grid to be drawn. */
fun openMine(main: MainActivity): MainActivity {
    tap(main.findViewById(R.id.llMine))
    waitUntil(what = "mine modules") { (main.findViewById<RecyclerView>(R.id.rvService)?.adapter?.itemCount ?: 0) > 0 }
    return main
}

/** Taps the entry titled [title] of the Mine tab's service grid, scrolling the tab to the grid first as a user would. */
fun tapMineService(main: MainActivity, title: String) {
    val grid = main.findViewById<RecyclerView>(R.id.rvService)
    val position = (grid.adapter as MineMoreServiceAdapter).data.indexOfFirst { it.title == title }
    waitUntil(what = "grid laid out") { grid.height > 0 }
    main.findViewById<NestedScrollView>(R.id.nsv).scrollTo(0, grid.top)
    tap(shownRow(grid, position))
}

/** From the start, logged in: Mine tab -> the service grid's 设置 -> the Settings screen. */
fun openSettings(): SettingActivity {
    tapMineService(openMine(startToMain()), "设置")
    return openStarted(SettingActivity::class.java)
}

/** Lets the app's pending requests and posts run for about [ms] milliseconds. */
fun settle(ms: Long = 1500) {
    val end = System.currentTimeMillis() + ms
    waitUntil(what = "settle") { System.currentTimeMillis() > end }
}

/**
 * ARouter keeps the Application of its first init in a static field, and Robolectric reuses the class loader for
 * the next test with a new Application: point the router at this test's Application, as a fresh process would.
 */
fun routerToThisApp() {
    val f = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
    f.isAccessible = true
    f.set(null, RuntimeEnvironment.getApplication())
}

/** Lets [ms] of the app's clock pass (the app ignores a second tap on a view within 800 ms). */
fun later(ms: Long = 1000) = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms))

/** The code screen the app opened: waits for its code to be sent to [mobile], types it, confirms. */
fun passCodeScreen(mobile: String): CommonSendSmsActivity {
    val sms = openStarted(CommonSendSmsActivity::class.java)
    waitUntil(what = "code sent") { store.smsCodes[mobile] != null }
    sms.findViewById<EditText>(R.id.etCode).setText(store.smsCodes[mobile])
    tap(sms.findViewById(R.id.tvConfirmCancel))
    return sms
}

/** A fresh install, logged out: from the start, the Mine tab -> one-click screen -> (carrier env unavailable) -> LoginActivity. */
fun openLoginFromMineTab(): LoginActivity {
    SpUtil.clearTokenUserIdPwd() // a fresh install: no saved login (and no alias push for one, which would answer 401)
    SpUtil.setIsLogin(App.instance, false)
    val main = startToMain()
    tap(main.findViewById(R.id.llMine))
    val oneKey = openStarted(OneKeyLoginActivity::class.java)
    val login = openStarted(LoginActivity::class.java)
    org.junit.Assert.assertTrue(oneKey.isFinishing)
    return login
}
