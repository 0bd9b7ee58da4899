/*
 * Opens order details the way a user does, from the Mine tab's all-orders list, and checks what
 * they offer. It covers an order's shown fields and an unpaid order's countdown, whose deadline
 * reload is counted by wrapping the server route. It also covers confirming receipt and a
 * self-pickup order's pickup store. The last case is a gift-card order whose passwords appear
 * after an SMS code and then get bound to the user.
 */
package com.lanlelio.standardmall.order

import android.app.Activity
import android.view.View
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.tap
import com.lanlelio.standardmall.loginAsSeedUser
import com.lanlelio.standardmall.startToMain
import com.lanlelio.standardmall.ui.order.activity.LookCardPasswordActivity
import com.lanlelio.standardmall.ui.order.activity.OrderDetailsActivity
import com.lanlelio.standardmall.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** order details show the order; confirming receipt from them; a self-pickup order's pickup code; a gift-card order's card passwords. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class OrderDetailsTest {

    /**
     * A short alias for opening this order's details through the Mine tab's list.
     */
    private fun details(o: mallserver.Order): OrderDetailsActivity = detailsOf(o)

    @Test
    fun detailsShowAddressGoodsNumberAndPrice() {
        // Two units at status 4, so the shown amount is for both units.
        val o = orderOf("1004-1", 2, status = 4)
        val d = details(o)
        val content = d.findViewById<View>(android.R.id.content)
        waitText(content, "不粘炒锅")
        waitText(content, "长安街1号")
        waitText(content, o.orderNo)
        waitText(content, "258.00")
    }

    @Test
    fun anUnpaidOrdersDetailsCountDownAndReloadAtTheDeadline() {
        val o = orderOf("1003-1")
        val main = enter()
        // Moving createTime back by 30 minutes less 8 seconds puts the 30-minute deadline 8
        // seconds from now.
        o.createTime -= 30 * 60_000L - 8_000   // placed almost 30 minutes ago: 8 seconds left to pay
        // The original handler is kept so the wrapper can delegate to it and the finally block can
        // restore it.
        val details = TestApp.server.routes.getValue("order/selectOrderInfo")
        val deadline = o.createTime + 30 * 60_000L
        var asked = 0   // reloads once the time to pay is over
        // Only requests made at or after the deadline are counted, and each is still answered by
        // the original handler.
        TestApp.server.routes["order/selectOrderInfo"] = { c -> if (System.currentTimeMillis() >= deadline) asked++; details(c) }
        try {
            val d = detailsOf(o, main)
            val desc = d.findViewById<android.widget.TextView>(R.id.tvOrderStatusDesc)
            // With 8 seconds left, the text must show 0 minutes and a single-digit seconds count.
            waitUntil(what = "time left") { Regex("请在0分\\d秒内完成支付").containsMatchIn(desc.text) }
            waitText(d.findViewById(R.id.tvOrderStatus), "已取消")
            // After the deadline the server's order must be cancelled, not only the shown status.
            assertEquals(6, o.status)
            // Waiting 3 more seconds gives any repeated reload time to be counted before requiring
            // exactly one.
            val end = System.currentTimeMillis() + 3000
            waitUntil(what = "later reloads, if any") { System.currentTimeMillis() > end }
            assertEquals("the deadline reloads the order once", 1, asked)
        } finally {
            // Restoring in finally keeps a failing run from leaving the wrapped route for later
            // tests.
            TestApp.server.routes["order/selectOrderInfo"] = details
        }
    }

    @Test
    fun confirmingReceiptFromDetails() {
        // A sent order at status 3; confirming receipt must move it to 4.
        val o = orderOf("1002-1", status = 3)
        val d = details(o)
        val content = d.findViewById<View>(android.R.id.content)
        waitText(content, "原味薯片")
        tap(d.findViewById(R.id.btnTakeOverOrder))
        confirmPopup(content)
        waitUntil(what = "receipt confirmed") { o.status == 4 }
    }

    @Test
    fun pickupCodeOfASelfPickupOrderFromTheMineTab() {
        // Status 12 is a self-pickup order being prepared; it is paid, but it gets no cards and no
        // express number.
        orderOf("1006-1", status = 12)
        val orders = openOrders(enter())
        tapRow(waitText(orderTab(orders, 0), R.id.tvGoodsNameOrder, "蓝牙耳机"))
        val d = startedActivity<OrderDetailsActivity>()
        val pick = d.findViewById<View>(R.id.btnPick)
        // The pickup button appears only after the details load, so the test waits until it is
        // drawn.
        waitUntil(what = "pickup button") { drawn(pick) }
        tap(pick)
        val screen = d.window.decorView
        waitText(screen, R.id.tvStoreName, "示例旗舰店")
        waitText(screen, R.id.tvAddress, "北京市朝阳区建国路88号")
        com.lanlelio.standardmall.account.later()   // the popup's last frame and replies land in this test, not in the next one's setup
    }

    @Test
    fun cardPasswordsOfAFinishedGiftCardOrderAfterTheSmsCode() {
        // orderOf issues cards for statuses 2 to 5, and single() requires exactly one card for
        // this order.
        val o = orderOf("1007-1", status = 5)
        val card = store.giftCards.single { it.orderNo == o.orderNo }
        val main = enter()
        // An old code for the phone is removed first, so the wait below sees only the code this
        // tap sends.
        synchronized(store) { store.smsCodes.remove("13800138000") }
        tapRow(waitText(orderTab(openOrders(main), 0), R.id.tvGoodsNameOrder, "电子礼品卡"))
        val d = startedActivity<OrderDetailsActivity>()
        val look = d.findViewById<View>(R.id.btnLookPassword)
        waitUntil(what = "查看卡密 button") { drawn(look) }
        tap(look)
        val screen = d.window.decorView
        var input: android.widget.EditText? = null
        // The input is typed into only once it is drawn and the server holds a code to type.
        waitUntil(what = "code sent and its input shown") { input = screen.findViewById(R.id.etInput); input?.let { drawn(it) } == true && store.smsCodes["13800138000"] != null }
        input!!.setText(store.smsCodes["13800138000"])
        tap(screen.findViewById(R.id.tvConfirm))
        val cards = startedActivity<LookCardPasswordActivity>().window.decorView
        waitText(cards, R.id.tvCardNumber, card.cardNo)
        waitText(cards, R.id.tvCardPassword, card.secret)
        // Entering the code removes it from the store, so it cannot be used again.
        assertTrue("the code is used up", store.smsCodes["13800138000"] == null)
        // 绑定到当前账户: the server's confirm text, then the cards are the user's and the button says so
        tap(cards.findViewById(R.id.tvAllBind))
        waitText(cards, "将1张礼品卡绑定到当前账户138****8000")
        confirmPopup(cards)
        waitText(cards, "已将1张礼品卡绑定到当前账户")
        // Binding moves the card to user 1, the seeded user.
        assertEquals(1, card.userId)
        waitText(cards, R.id.tvAllBind, "已绑定")
        // the details' 一键绑定 now finds nothing left to bind
        tap(d.findViewById(R.id.btnOneKeyBind))
        // Everything is bound by now, so 一键绑定 reports that nothing is left.
        waitText(screen, "该订单的礼品卡已被绑定")
    }
}
