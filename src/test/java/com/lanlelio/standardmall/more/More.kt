package com.lanlelio.standardmall.more

import android.app.Activity
import android.content.Intent
import android.view.View
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.routerlib.RouterUtils
import com.lanlelio.standardmall.waitUntil
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Waits for the next activity the app starts and builds it from the app's own intent. */
fun openNext(): Activity {
    var next: Intent? = null
    waitUntil(what = "next activity") { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null }
    @Suppress("UNCHECKED_CAST")
    val cls = Class.forName(next!!.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(cls, next).setup().get()
}

/** Follows a server router ("commodityCollection", "store/info?…") the way the mine grid and banners do. */
fun openRoute(from: Activity, route: String, data: String = ""): Activity {
    RouterUtils.navigationTo(from, TestApp.server.store.router(route, data))
    return openNext()
}

/**
 * Points ARouter at this test's application: ARouter.init runs once per JVM, so without this it would keep
 * starting screens on the first test's application, where this test never sees them.
 */
fun routerOnThisApp() {
    val router = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
    router.getDeclaredField("mContext").apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
    router.getDeclaredField("mHandler").apply { isAccessible = true }.set(null, android.os.Handler(android.os.Looper.getMainLooper()))
}

/** The app's start (splash, consent, main) with ARouter on this test's application. */
fun start(): com.lanlelio.standardmall.ui.MainActivity {
    routerOnThisApp()
    return com.lanlelio.standardmall.startToMain()
}

/** Lays out the lists under [root] that the host left without a size (lists inside fragments and popups). */
fun layoutLists(root: View) {
    if (root is androidx.recyclerview.widget.RecyclerView && (root.width == 0 || root.height == 0)) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2000)
    }
    if (root is android.view.ViewGroup) for (i in 0 until root.childCount) layoutLists(root.getChildAt(i))
}

/** The texts the user sees on [activity], its lists laid out. */
fun texts(activity: Activity): List<String> {
    layoutLists(activity.window.decorView)
    return com.lanlelio.standardmall.visibleTexts(activity.window.decorView)
}

/** The row view at [position] of [rv] once it is laid out. */
fun row(rv: androidx.recyclerview.widget.RecyclerView, position: Int = 0): View {
    var v: View? = null
    waitUntil(what = "item $position") { layoutLists(rv); v = rv.findViewHolderForAdapterPosition(position)?.itemView; v != null }
    return v!!
}

/** Taps the item at [position] of [rv] once it is laid out. */
fun clickItem(rv: androidx.recyclerview.widget.RecyclerView, position: Int = 0) = row(rv, position).performClick()

/** Taps the confirm button of the confirm popup the activity shows. */
fun confirmPopup(activity: Activity) {
    var ok: View? = null
    waitUntil(what = "confirm popup") { ok = activity.findViewById(com.lanlelio.standardmall.R.id.tv_popu_confirm); ok?.let { runCatching { com.lanlelio.standardmall.shown(it) }.isSuccess } == true }
    tapShown(ok!!)
}

/** The text of the latest toast, whether the app showed plain text or its own toast view. */
fun latestToast(): String? {
    val toast = org.robolectric.shadows.ShadowToast.getLatestToast() ?: return null
    return toast.view?.let { com.lanlelio.standardmall.visibleTexts(it).firstOrNull() } ?: org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
}

/** Taps [v] once the screen has drawn it, as a user taps what a tap before has just shown. */
fun tapShown(v: View) {
    runCatching { waitUntil(timeoutMs = 3000, what = "view drawn") { runCatching { com.lanlelio.standardmall.shown(v) }.isSuccess } }
    com.lanlelio.standardmall.tap(v)
}
