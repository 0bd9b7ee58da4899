/*
 * Checks that the Mine tab shows the gift-card balance, points, after-sale count and
 * unread-message dot for the seeded user, as the server works them out from the store. The test
 * adds one card, order, refund and message to the shared store under its lock. It computes the
 * expected texts from the store itself, opens the Mine tab and waits until the views match. A
 * finally block then removes exactly those four records, so later tests find the store as it was.
 */
package com.lanlelio.standardmall.account

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.loginAsSeedUser
import com.lanlelio.standardmall.shown
import com.lanlelio.standardmall.shownRow
import com.lanlelio.standardmall.startToMain
import com.lanlelio.standardmall.tap
import com.lanlelio.standardmall.ui.MainActivity
import com.lanlelio.standardmall.ui.mine.adapter.MineOrderAdapter
import com.lanlelio.standardmall.waitUntil
import mallserver.GiftCard
import mallserver.Message
import mallserver.Order
import mallserver.OrderLine
import mallserver.Refund
import mallserver.money
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.BigDecimal

/** the Mine tab shows the gift-card card and the user's counts as the server computes them from the store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class MineCountsTest {
    /**
     * A getter, so each use reads the store of the running test server at that moment.
     */
    private val store get() = TestApp.server.store

    @Before
    fun freshProcess() = routerToThisApp()

    /** Starts the app, logs the seeded user in and taps the Mine tab. */
    private fun mine() = openMine(startToMain().also { loginAsSeedUser() })

    @Test
    fun theMineTabShowsTheGiftCardBalanceAndTheUsersCounts() {
        val now = System.currentTimeMillis()
        // All four records are added inside one block synchronized on the store, and returned so
        // the finally block can remove these exact objects.
        val (card, order, refund, msg) = synchronized(store) {
            // The card belongs to user 1, has a positive balance and stays valid until a day past
            // now, so it passes the balance filter below.
            val card = GiftCard(store.nextId(), "GC9" + store.seq, "9999-" + store.seq, "通用礼品卡", BigDecimal("50.00"), now + 86_400_000L).also { it.userId = 1; it.bindTime = now }
            val sku = store.sku("1003-1")
            // A paid order for user 1 with one line of the stored sku at that sku's price; the
            // refund below refers to it.
            val order = Order("O" + System.nanoTime(), 1, 1, listOf(OrderLine(1, "1003", sku.goodsInfoId, "绿茶饮料", "单瓶", sku.price, 1)), store.addresses[0], BigDecimal.ZERO)
                .also { it.status = 2; it.payTime = now }
            val refund = Refund("R" + System.nanoTime(), 1, order.orderNo, 1, 1, 1, sku.price, "不想要了", "", emptyList())
            val msg = Message(store.nextId().toInt(), 1, 1, "订单消息", "您的订单已发货", "", now)
            store.giftCards += card; store.orders += order; store.refunds += refund; store.messages += msg
            listOf(card, order, refund, msg)
        }
        try {
            // Expected text: the sum of user 1's cards with a positive balance that haven't
            // expired, formatted by money and prefixed with ¥. That covers the 50.00 card plus any
            // seeded card that passes the same filter.
            val balance = "¥" + money(store.giftCards.filter { it.userId == 1 && it.balance.signum() > 0 && it.validTo > now }.fold(BigDecimal.ZERO) { a, g -> a + g.balance })
            // Expected count: user 1's refunds that are not deleted and whose status is neither 5
            // nor 7, as text.
            val afterSales = store.refunds.count { it.userId == 1 && !it.deleted && it.status !in setOf(5, 7) }.toString()
            val main = mine()
            val cardView = main.findViewById<View>(R.id.layoutIntegralGiftCard)
            waitUntil(what = "gift-card balance") { cardView.findViewById<TextView>(R.id.tvCurGiftCard).text.toString() == balance }
            shown(cardView.findViewById<TextView>(R.id.tvCurGiftCard))
            assertEquals(store.users[0].points.toString(), shown(cardView.findViewById<TextView>(R.id.tvCurIntegral)).text.toString())
            val orders = main.findViewById<RecyclerView>(R.id.rvOrder)
            // The shortcut list must have its five entries and a bound holder for the fifth one
            // before that row can be scrolled to.
            waitUntil(what = "order shortcuts") { (orders.adapter as MineOrderAdapter).data.size == 5 && orders.findViewHolderForAdapterPosition(4) != null }
            // Asks the parents to bring the whole fifth row on screen, so shownRow finds it
            // displayed.
            orders.findViewHolderForAdapterPosition(4)!!.itemView.let { it.requestRectangleOnScreen(android.graphics.Rect(0, 0, it.width, it.height), true) }
            val afterSaleRow = shownRow(orders, 4)
            assertEquals("退货/售后", shown(afterSaleRow.findViewById<TextView>(R.id.tvName)).text.toString())
            assertEquals(afterSales, shown(afterSaleRow.findViewById<TextView>(R.id.tvNum)).text.toString())
            // The dot counts as present as soon as shown succeeds on it; until then runCatching
            // turns each failure into a false for waitUntil to poll again.
            waitUntil(what = "unread-message dot") { runCatching { shown(main.findViewById<View>(R.id.viewMessageUnRead)) }.isSuccess }
        } finally {
            // Runs even when an assertion failed, and removes the same objects that were added, so
            // other tests on this store see their own counts.
            synchronized(store) { store.giftCards -= card as GiftCard; store.orders -= order as Order; store.refunds -= refund as Refund; store.messages -= msg as Message }
        }
    }
}
