package com.lanlelio.standardmall.more

import android.app.Activity
import android.content.Intent
import android.view.View
import com.lanlelio.standardmall.TestApp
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

/** The view [id] of [activity] once its screen (or tab) has made it. */
fun <T : View> awaitView(activity: Activity, id: Int): T {
    var v: T? = null
    waitUntil(what = "view ${activity.resources.getResourceEntryName(id)}") { v = activity.findViewById(id); v != null }
    return v!!
}

/** Taps [v] once the screen has drawn it, as a user taps what a tap before has just shown. */
fun tapShown(v: View) {
    runCatching { waitUntil(timeoutMs = 3000, what = "view drawn") { runCatching { com.lanlelio.standardmall.shown(v) }.isSuccess } }
    com.lanlelio.standardmall.tap(v)
}

/** Opens the Mine tab's service grid entry [title] (收藏, 浏览记录, 分销中心 …) as the user does: the tab, then the entry. */
fun openMineService(main: com.lanlelio.standardmall.ui.MainActivity, title: String) {
    tapShown(main.findViewById(com.lanlelio.standardmall.R.id.llMine))
    var found: androidx.recyclerview.widget.RecyclerView? = null
    var index = -1
    waitUntil(what = "mine service $title") {
        found = main.findViewById(com.lanlelio.standardmall.R.id.rvService)
        index = (found?.adapter as com.lanlelio.standardmall.ui.mine.adapter.MineMoreServiceAdapter?)?.data?.indexOfFirst { it.title == title } ?: -1
        index >= 0
    }
    val grid = found!!
    var row: View? = null
    waitUntil(what = "$title laid out") { row = grid.findViewHolderForAdapterPosition(index)?.itemView; (row?.height ?: 0) > 0 }
    // The grid lies below the tab's header: the user swipes the tab's scroll view up until the entry shows.
    var scroll = grid.parent as? View
    while (scroll != null && scroll !is android.widget.ScrollView && scroll !is androidx.core.widget.NestedScrollView) scroll = scroll.parent as? View
    if (scroll != null && !row!!.getGlobalVisibleRect(android.graphics.Rect())) {
        val r = android.graphics.Rect()
        (scroll as android.view.ViewGroup).offsetDescendantRectToMyCoords(row, r)
        scroll.scrollTo(0, r.top)
    }
    tapShown(com.lanlelio.standardmall.shownRow(grid, index))
}
