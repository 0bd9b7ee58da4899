package com.lanlelio.standardmall.wallet

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.startToMain
import com.lanlelio.standardmall.loginAsSeedUser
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
    main.findViewById<View>(R.id.llMine).performClick()
    waitUntil(what = "Mine modules") {
        val f = main.supportFragmentManager.fragments.firstOrNull { it is MineFragment && it.isVisible }
        (f?.view?.findViewById<RecyclerView>(R.id.rvService)?.adapter?.itemCount ?: 0) > 0 &&
            f!!.requireView().findViewById<android.widget.TextView>(R.id.tvMoneyHint).text.isNotEmpty()
    }
    return main
}

/** Taps the Mine module titled [title]: the module list's own item-click handler runs for it. */
fun tapModule(main: MainActivity, title: String) {
    val rv = main.findViewById<RecyclerView>(R.id.rvService)
    @Suppress("UNCHECKED_CAST")
    val adapter = rv.adapter as com.chad.library.adapter.base.BaseQuickAdapter<Any, *>
    val position = adapter.data.indexOfFirst { (it as com.lanlelio.standardmall.ui.mine.entity.MineModelBean).title == title }
    adapter.onItemClickListener!!.onItemClick(adapter, item(rv, position), position)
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

/** The user comes back to [a] from the page above it: paused, then resumed. */
fun backTo(a: Activity) {
    controllers[a]!!.pause().resume()
}

/** The item view at [pos] of [rv], laid out if the list has not been yet. */
fun item(rv: RecyclerView, pos: Int): View {
    if (rv.findViewHolderForAdapterPosition(pos) == null) {
        rv.scrollToPosition(pos)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, rv.measuredHeight)
    }
    return rv.findViewHolderForAdapterPosition(pos)!!.itemView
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

/** The texts of [rv]'s rows, laid out as a user sees them (a list inside a scroll view is left unmeasured here). */
fun rowTexts(rv: RecyclerView): List<String> {
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
    rv.layout(0, 0, 1080, rv.measuredHeight)
    return com.lanlelio.standardmall.visibleTexts(rv)
}

/** Waits until the rows of the list [rv] show what [seen] asks for; a timeout names the rows shown. */
fun awaitRows(rv: () -> RecyclerView?, what: String, seen: (List<String>) -> Boolean) {
    var last: List<String> = emptyList()
    try {
        waitUntil(what = what) { last = rv()?.let { rowTexts(it) } ?: emptyList(); seen(last) }
    } catch (e: AssertionError) {
        throw AssertionError("${e.message}; rows shown: $last; items: ${rv()?.adapter?.itemCount}")
    }
}
