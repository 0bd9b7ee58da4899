package com.lanlelio.standardmall.shop

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.lanlelio.standardmall.waitUntil

/** The next activity the app asked to start (ARouter starts through the application), waiting for it. */
fun nextStarted(what: String = "next activity"): Intent {
    var next: Intent? = null
    waitUntil(what = what) { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null }
    return next!!
}

/** Starts the next activity the app asked for, as the system would. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> openNext(what: String = "next activity"): T {
    val intent = nextStarted(what)
    val cls = Class.forName(intent.component!!.className) as Class<T>
    return Robolectric.buildActivity(cls, intent).setup().get()
}

/** Drops activity starts left over by earlier steps. */
fun clearStarted() {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    while (app.nextStartedActivity != null) Unit
}

/** All views under [root] (depth first). */
fun allViews(root: View): List<View> {
    val out = mutableListOf<View>()
    fun walk(v: View) { out += v; if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
    walk(root)
    return out
}

fun FragmentActivity.texts(): List<String> = com.lanlelio.standardmall.visibleTexts(window.decorView)

/** Lets [seconds] of app time pass (the app ignores a second tap on a view within its tap window). */
fun pause(seconds: Long = 2) = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(seconds))

/** The text of the latest toast, plain or with the app's own toast view. */
fun lastToast(): String? = org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
    ?: org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.let { v -> com.lanlelio.standardmall.visibleTexts(v).firstOrNull() }

/** A user without a saved login (the app's preference cache outlives a single test). */
fun loggedOut() = com.lanlelio.standardmall.util.SpUtil.clearTokenUserIdPwd()
    .also { com.lanlelio.standardmall.util.SpUtil.setIsLogin(com.lanlelio.standardmall.App.instance, false) }

/**
 * ARouter keeps the context of its first init in a static field, and Robolectric makes a new Application for every
 * test: without this, routes navigated without an activity start on an earlier test's application and are lost.
 */
fun routerOnThisApp() {
    val f = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
    f.isAccessible = true
    f.set(null, RuntimeEnvironment.getApplication())
}
