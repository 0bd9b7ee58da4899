package com.lanlelio.standardmall

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The program's start under Robolectric (see README): the mall server stand-in starts on 127.0.0.1, the App's
 * environment setting points at it, SplashActivity opens, the privacy dialog is agreed to as a user would, and
 * MainActivity's screen is printed and saved as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestApp::class, qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        println("mall server stand-in: " + TestApp.server.url)
        val main = startToMain()
        waitUntil(what = "home goods") {
            (main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvHome).adapter?.itemCount ?: 0) > 0
        }
        println("activity: " + main.javaClass.name)
        println("texts: " + visibleTexts(main.window.decorView).joinToString(" | "))
        val png = File("target/start-screen.png")
        screenshot(main, png)
        println("screenshot: " + png.absolutePath)
    }
}
