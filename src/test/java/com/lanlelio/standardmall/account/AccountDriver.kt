package com.lanlelio.standardmall.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.lanlelio.standardmall.App
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.ui.login.LoginRegisterViewModel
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

/** Clicks the confirm button of the app's ConfirmPopuWindow once it is shown on [activity]. */
fun confirmPopup(activity: Activity, id: Int = com.lanlelio.standardmall.R.id.tv_popu_confirm) {
    waitUntil(what = "popup") { activity.findViewById<View>(id)?.isShown == true }
    activity.findViewById<View>(id).performClick()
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

/** Lays out a list the test screen leaves unmeasured (inside a scroll view), so its rows exist as a user sees them. */
fun laidOut(rv: androidx.recyclerview.widget.RecyclerView): androidx.recyclerview.widget.RecyclerView {
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
    rv.layout(0, 0, 1080, rv.measuredHeight)
    return rv
}
