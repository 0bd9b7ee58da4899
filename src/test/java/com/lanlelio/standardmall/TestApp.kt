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

    companion object {
        /** One server per Robolectric sandbox; what one test writes, later tests of it may read. */
        val server: MallServer by lazy { MallServer.start() }
    }
}
