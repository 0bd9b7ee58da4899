/*
 * Checks three app-wide services. Login registers a push alias with the server, and the JPush
 * message service logs a custom message and an opened notification. The update popup downloads the
 * APK the server offers and starts the installer with it. The @After method resets the offered
 * version on both the store and the app, so later tests start without an update popup.
 */
package com.lanlelio.standardmall.more

import android.content.Intent
import android.widget.TextView
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.NotificationMessage
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.jpush.MyJPushMessageService
import com.lanlelio.standardmall.loginAsSeedUser
import com.lanlelio.standardmall.util.AppVersionUtils
import com.lanlelio.standardmall.util.SpUtil
import com.lanlelio.standardmall.waitUntil
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.io.File

/** push alias and message handling, downloading and handing over an app update. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class PushAndUpdateTest {
    private val store get() = TestApp.server.store

    @After
    fun noUpdateOffered() {
        // Without this, the next test's startup would find a newer version and show the popup.
        store.latestVersion = null
        AppVersionUtils.guideVersion = "" // the offered version is remembered app-wide; later tests start fresh
    }

    @Test
    fun loginRegistersThePushAliasWithTheServer() {
        start()
        loginAsSeedUser()
        val app = RuntimeEnvironment.getApplication()
        // The alias is the stored sign with its dashes removed, e.g. "ab-cd" gives "abcd"; the
        // server keeps it under user id 1.
        val alias = SpUtil.getSign(app).replace("-", "")
        assertTrue(alias.isNotEmpty())
        waitUntil(what = "alias saved") { store.pushAliases[1] == alias }
        assertEquals(alias, JPushInterface.getAlias())
    }

    @Test
    fun messageServiceHandlesAMessageAndATappedNotification() {
        val app = RuntimeEnvironment.getApplication()
        // Built directly and called with the test's application; neither start() nor login is used
        // here.
        val service = MyJPushMessageService()
        service.onMessage(app, CustomMessage().apply { message = "订单已发货" })
        service.onNotifyMessageOpened(app, NotificationMessage().apply { notificationTitle = "物流"; notificationExtras = "{\"orderNo\":\"1\"}" })
        // Both the message text and the notification's extras JSON must appear in lines logged
        // under the service's tag.
        val logs = ShadowLog.getLogsForTag(MyJPushMessageService.tag).map { it.msg }
        assertTrue(logs.any { "订单已发货" in it })
        assertTrue(logs.any { "{\"orderNo\":\"1\"}" in it })
    }

    @Test
    fun updatePopupDownloadsTheApkAndHandsItToTheInstaller() {
        val apk = ByteArray(200_000) { (it % 251).toByte() }
        // Set before start(), so the popup that appears after startup offers 9.9.9 and downloads
        // this body.
        store.latestVersion = "9.9.9"
        store.latestApk = apk
        val main = start()
        var version: TextView? = null
        waitUntil(what = "update popup") { version = main.findViewById(R.id.version_tv); version?.let { runCatching { com.lanlelio.standardmall.shown(it) }.isSuccess } == true }
        assertEquals("发现新版本v9.9.9", com.lanlelio.standardmall.shown(version!!).text.toString())
        tapShown(main.findViewById<TextView>(R.id.update_btn).also { assertEquals("立即更新", it.text.toString()) })
        var install: Intent? = null
        // Longer timeout for the download; each poll takes the next started intent and keeps only
        // an ACTION_VIEW one, so other started screens are passed over.
        waitUntil(timeoutMs = 30000, what = "installer started") {
            install = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }; install != null
        }
        assertEquals("application/vnd.android.package-archive", install!!.type)
        assertEquals("下载完成", main.findViewById<TextView>(R.id.update_btn).text.toString())
        // The download lands in the app's external download folder as app-<version>.apk and must
        // match the served bytes exactly.
        assertArrayEquals(apk, File(main.getExternalFilesDir("download"), "app-9.9.9.apk").readBytes())
    }
}
