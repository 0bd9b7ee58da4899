/*
 * Walks the main screen's messages tab against the test server's store. After login a message is
 * added, and the tab's unread count is compared with the store. Opening the first category and
 * then pressing 全部已读 are each checked on the store as well as on screen, and the settings screen
 * is opened last.
 */
package com.lanlelio.standardmall.more

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.loginAsSeedUser
import com.lanlelio.standardmall.shown
import com.lanlelio.standardmall.shownRow
import com.lanlelio.standardmall.ui.message.activity.MessageSecondActivity
import com.lanlelio.standardmall.ui.message.activity.MessageSettingActivity
import com.lanlelio.standardmall.visibleTexts
import com.lanlelio.standardmall.waitUntil
import mallserver.Message
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** messages, merchant join. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class MessagesTest {
    /**
     * Read anew on each use rather than kept per instance.
     */
    private val store get() = TestApp.server.store

    @Test
    fun messagesTabCountsListsAndMarksRead() {
        val main = start()
        loginAsSeedUser()
        store.messages += Message(store.nextId().toInt(), 1, 1, "订单已发货", "您的订单已发货", "", System.currentTimeMillis())
        // The expected count comes from the store, not a fixed number: with 3 unread messages for
        // user 1 the label must read "(3)".
        val unread = store.messages.count { it.userId == 1 && it.isRead == 0 }
        tapShown(main.findViewById(R.id.rlMessage))
        // The label fills in after the tab loads its data, so it is polled rather than read at
        // once.
        waitUntil(what = "unread count") { main.findViewById<TextView>(R.id.tvMessageNum)?.text?.toString() == "($unread)" }
        // Kept so the later wait can see this same label emptied.
        val count = shown(main.findViewById<TextView>(R.id.tvMessageNum))

        val rv = main.findViewById<RecyclerView>(R.id.rvMessage)
        tapShown(shownRow(rv, 0).findViewById(R.id.llAll))
        val second = openNext() as MessageSecondActivity
        shownRow(second.findViewById(R.id.rvMessage), 0)
        assertTrue("您的订单已发货" in visibleTexts(second.window.decorView))
        // Opening the category is expected to mark it read on the server; the wait ends once user
        // 1 has no unread message of category 1.
        waitUntil(what = "category read") { store.messages.none { it.userId == 1 && it.category == 1 && it.isRead == 0 } }
        tapShown(second.findViewById(R.id.titleview_left))
        assertTrue(second.isFinishing)

        tapShown(main.findViewById<TextView>(R.id.tvRemoveNoRead).also { assertEquals("全部已读", it.text.toString()) })
        // Waits for both at once: the count label emptied and no unread message left for user 1 in
        // the store.
        waitUntil(what = "all read") { count.text.toString() == "" && store.messages.none { it.userId == 1 && it.isRead == 0 } }

        tapShown(main.findViewById(R.id.ivSetting))
        val settings = openNext() as MessageSettingActivity
        assertEquals("已开启", shown(settings.findViewById<TextView>(R.id.tvOpen)).text)
        assertTrue(visibleTexts(settings.window.decorView).containsAll(listOf("消息通知设置", "接收消息通知")))
    }
}
