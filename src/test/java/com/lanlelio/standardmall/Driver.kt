package com.lanlelio.standardmall

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Runs the main looper until [done] holds, letting the app's background requests finish. */
fun waitUntil(timeoutMs: Long = 15000, what: String = "condition", done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (done()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        Thread.sleep(20)
    }
}

/** The texts a user sees under [root], in layout order. */
fun visibleTexts(root: View): List<String> {
    val out = mutableListOf<String>()
    fun walk(v: View) {
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(root)
    return out
}

fun screenshot(activity: Activity, file: File) {
    val root = activity.window.decorView
    val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bmp))
    file.parentFile?.mkdirs()
    file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
}

/** Logs the seeded user in through the app's own login view model (the path LoginActivity takes). */
fun loginAsSeedUser(mobile: String = "13800138000", password: String = "123456") {
    var done = false
    com.lanlelio.standardmall.ui.login.LoginRegisterViewModel().login(
        com.lanlelio.standardmall.ui.login.LoginRegisterConstant.Login.LOGIN_TYPE_PASSWORD, mobile, password, "",
        success = { done = true }, error = { throw AssertionError("login failed: " + it.errorMsg) })
    waitUntil(what = "login") { done }
}

/** Fails unless [v] is shown on screen with a size, as a user needs to read or tap it. */
fun <T : View> shown(v: T): T {
    val name = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("${v.id}") else v.javaClass.simpleName
    if (!v.isShown || v.width <= 0 || v.height <= 0 || !v.getGlobalVisibleRect(android.graphics.Rect()))
        throw AssertionError("$name is not shown on screen with a size (shown=${v.isShown}, ${v.width}x${v.height})")
    return v
}

/** Taps [v] as a user would: only a view that is shown on screen with a size. */
fun tap(v: View): Boolean = shown(v).performClick()

/** The row at [position] of [rv] once the list draws it on screen. */
fun shownRow(rv: androidx.recyclerview.widget.RecyclerView, position: Int = 0): View {
    var v: View? = null
    waitUntil(what = "row $position shown") { v = rv.findViewHolderForAdapterPosition(position)?.itemView; v?.let { runCatching { shown(it) }.isSuccess } == true }
    return v!!
}
