package com.lanlelio.standardmall

import com.lanlelio.standardmall.util.SpUtil
import mallserver.MallServer

/**
 * The real App, with its environment setting pointed at the mall server stand-in on this machine
 * before the App's own setup reads it.
 */
class TestApp : App() {
    override fun onCreate() {
        SpUtil.setHttpsEnvironment(this, server.url)
        super.onCreate()
    }

    /**
     * Called as a test ends: lets the server's replies still on their way land while this App exists. Landing later,
     * they would lay out the old screens in the next test's setup, which has no application yet.
     */
    override fun onTerminate() {
        repeat(4) { Thread.sleep(50); org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) }
        super.onTerminate()
    }

    companion object {
        /** One server per Robolectric sandbox; what one test writes, later tests of it may read. */
        val server: MallServer by lazy { MallServer.start() }
    }
}
