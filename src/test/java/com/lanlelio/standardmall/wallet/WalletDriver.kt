package com.lanlelio.standardmall.wallet

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.startToMain
import com.lanlelio.standardmall.loginAsSeedUser
import com.lanlelio.standardmall.shown
import com.lanlelio.standardmall.tap
import com.lanlelio.standardmall.ui.MainActivity
import com.lanlelio.standardmall.ui.mine.fragment.MineFragment
import com.lanlelio.standardmall.waitUntil
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Opens the app (ARouter pointed at this test's Application, see routerToThisApp), logs the seeded user in and taps the Mine tab; answers the main activity once the Mine modules and balance are shown. */
fun mineTab(): MainActivity {
    controllers.clear()
    com.lanlelio.standardmall.account.routerToThisApp()
    val main = startToMain()
    loginAsSeedUser()
    tap(main.findViewById(R.id.llMine))
    waitUntil(what = "Mine modules") {
        val f = main.supportFragmentManager.fragments.firstOrNull { it is MineFragment && it.isVisible }
        (f?.view?.findViewById<RecyclerView>(R.id.rvService)?.adapter?.itemCount ?: 0) > 0 &&
            f!!.requireView().findViewById<android.widget.TextView>(R.id.tvMoneyHint).text.isNotEmpty()
    }
    return main
}

/** Taps the Mine module titled [title], the Mine tab scrolled to its service grid first as a user would. */
fun tapModule(main: MainActivity, title: String) {
    val rv = main.findViewById<RecyclerView>(R.id.rvService)
    @Suppress("UNCHECKED_CAST")
    val adapter = rv.adapter as com.chad.library.adapter.base.BaseQuickAdapter<Any, *>
    val position = adapter.data.indexOfFirst { (it as com.lanlelio.standardmall.ui.mine.entity.MineModelBean).title == title }
    waitUntil(what = "service grid laid out") { rv.height > 0 }
    var scroll = rv.parent
    while (scroll !is androidx.core.widget.NestedScrollView) scroll = scroll.parent
    scroll.scrollTo(0, rv.top)
    tap(com.lanlelio.standardmall.shownRow(rv, position))
}

/** Taps the Mine tab's card among [ids] that the tab shows (the points and gift-card cards come alone or side by side). */
fun tapMineCard(main: MainActivity, vararg ids: Int) {
    val found = mutableListOf<View>()
    fun walk(v: View) {
        if (v.id in ids) found += v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    var card: View? = null
    waitUntil(what = "Mine card") { found.clear(); walk(main.window.decorView); card = found.firstOrNull { it.isShown }; card != null }
    tap(scrollTo(card!!))
}

/** The activity of [cls] the app started last (through ARouter or a context), created and resumed. */
fun <T : Activity> opened(cls: Class<T>, from: Activity? = null): T {
    var intent: Intent? = null
    waitUntil(what = "${cls.simpleName} started") {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val next = (listOfNotNull(from) + controllers.keys).firstNotNullOfOrNull { shadowOf(it).nextStartedActivity } ?: app.nextStartedActivity ?: break
            if (next.component?.className == cls.name) { intent = next; break }
        }
        intent != null
    }
    val controller = Robolectric.buildActivity(cls, intent).setup()
    controllers[controller.get()] = controller
    return controller.get()
}

private val controllers = HashMap<Activity, org.robolectric.android.controller.ActivityController<*>>()

/** The system recreates [a], as after a rotation; answers the new activity. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> recreate(a: T): T {
    val controller = controllers.remove(a)!!.recreate()
    controllers[controller.get()] = controller
    return controller.get() as T
}

/** The user comes back to [a] from the page above it: paused, then resumed. */
fun backTo(a: Activity) {
    controllers[a]!!.pause().resume()
}

fun texts(a: Activity) = com.lanlelio.standardmall.visibleTexts(a.window.decorView)

/** Lets [ms] of the app's clock pass, as a user does between two taps on the same button (the app ignores quick repeats). */
fun later(ms: Long = 1000) = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms))

/** [child], finished with a result, hands it back to [parent] that started it for one. */
fun returnResult(child: Activity, parent: Activity) {
    val c = shadowOf(child)
    shadowOf(parent).receiveResult(controllers[child]!!.intent, c.resultCode, c.resultIntent)
}

/** The text of the toast shown last, a plain one or one with the app's own toast view. */
fun toastText(): String? {
    val toast = org.robolectric.shadows.ShadowToast.getLatestToast() ?: return null
    @Suppress("DEPRECATION")
    return toast.view?.let { com.lanlelio.standardmall.visibleTexts(it).firstOrNull() } ?: org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
}

/** Waits until the rows of the list [rv] show what [seen] asks for; a timeout names the rows shown. */
fun awaitRows(rv: () -> RecyclerView?, what: String, seen: (List<String>) -> Boolean) {
    var last: List<String> = emptyList()
    try {
        waitUntil(what = what) { last = rv()?.takeIf { runCatching { shown(it) }.isSuccess }?.let { com.lanlelio.standardmall.visibleTexts(it) } ?: emptyList(); seen(last) }
    } catch (e: AssertionError) {
        throw AssertionError("${e.message}; rows shown: $last; items: ${rv()?.adapter?.itemCount}")
    }
}

/** The first row of [rv] that shows [text], its list scrolled to it as a user would. */
fun rowWith(rv: RecyclerView, text: String): View {
    var pos = -1
    waitUntil(what = "a row with $text") {
        pos = (0 until (rv.adapter?.itemCount ?: 0)).firstOrNull { p ->
            rv.findViewHolderForAdapterPosition(p)?.itemView?.let { text in com.lanlelio.standardmall.visibleTexts(it) } ?: false
        } ?: -1
        if (pos < 0) rv.scrollBy(0, rv.height / 2)
        pos >= 0
    }
    return com.lanlelio.standardmall.shownRow(rv, pos)
}

/** Types [text] into the field [et] as a user does: taps it, then writes. */
fun type(et: android.widget.EditText, text: String) {
    tap(et)
    et.setText(text)
}

/** Scrolls the scroll view that holds [v] until [v] is on screen, as a user would. */
fun scrollTo(v: View): View {
    v.requestRectangleOnScreen(android.graphics.Rect(0, 0, v.width, v.height), true)
    later(100)
    return v
}

/** Drags [row] sideways by [dx] px from a third of its width, a user's swipe, through the window that shows it. */
fun swipe(row: View, dx: Float) {
    val at = IntArray(2).also { row.getLocationInWindow(it) }
    val y = at[1] + row.height / 2f
    val x = at[0] + row.width / 3f
    val root = row.rootView
    val t = android.os.SystemClock.uptimeMillis()
    fun ev(action: Int, px: Float) = android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), action, px, y, 0).also { root.dispatchTouchEvent(it); it.recycle() }
    ev(android.view.MotionEvent.ACTION_DOWN, x)
    for (i in 1..5) ev(android.view.MotionEvent.ACTION_MOVE, x + dx * i / 5)
    ev(android.view.MotionEvent.ACTION_UP, x + dx)
    later(100)
}

/** The tab of the tab bar [bar] whose title starts with [title]. */
fun tabTitled(bar: View, title: String): View {
    var tab: View? = null
    fun walk(v: View) {
        if (tab == null && v is android.widget.TextView && v.text.startsWith(title)) tab = v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    waitUntil(what = "tab $title") { walk(bar); tab != null }
    return tab!!
}

