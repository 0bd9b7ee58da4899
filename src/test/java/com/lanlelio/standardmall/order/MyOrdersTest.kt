/*
 * Exercises the order list reached from the Mine tab. Three orders at statuses 1, 3 and 5 are
 * seeded, and from the all-orders tab the test cancels the unpaid one and deletes the finished
 * one. It then confirms receipt of the sent one from the 待收货 tab, which must not list the
 * cancelled order. A second test postpones receipt once and checks that the offer then disappears.
 * Every action is checked on the server's order object, not only on screen.
 */
package com.lanlelio.standardmall.order

import android.view.View
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.tap
import com.lanlelio.standardmall.waitUntil
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** my orders from the Mine tab: all orders and a status tab; cancel, delete and confirm receipt reach the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class MyOrdersTest {

    @Test
    fun ordersListCancelDeleteAndConfirmReceiptByStatusTab() {
        // Each order uses goods with a distinct name, so its row can be found by name alone.
        val toPay = orderOf("1001-2", status = 1)
        val sent = orderOf("1004-2", status = 3)
        val done = orderOf("1005-4", status = 5)
        val orders = openOrders(enter())
        val content = orders.findViewById<View>(android.R.id.content)
        val all = orderTab(orders, 0)

        press(waitText(all, R.id.tvGoodsNameOrder, "每日坚果").near<View>(R.id.btnCancelOrder))
        confirmPopup(content)
        // Status 6 is cancelled, as orderOf's statuses run.
        waitUntil(what = "order cancelled") { toPay.status == 6 }

        press(waitText(all, R.id.tvGoodsNameOrder, "收纳箱").near<View>(R.id.btnDeleteOrder))
        confirmPopup(content)
        // The wait needs both the server's deleted flag and the row gone from the list.
        waitUntil(what = "order deleted") { done.deleted && findText(all, R.id.tvGoodsNameOrder, "收纳箱") == null }

        tap(waitText(orders.findViewById(R.id.magicOrder), "待收货"))
        val toReceive = orderTab(orders, 3)
        press(waitText(toReceive, R.id.tvGoodsNameOrder, "不粘炒锅").near<View>(R.id.btnTakeOverOrder))
        // Only status-3 orders belong to this tab, so the order cancelled above must be absent.
        assertNull(findText(toReceive, R.id.tvGoodsNameOrder, "每日坚果"))
        confirmPopup(content)
        waitUntil(what = "receipt confirmed") { sent.status == 4 }
    }


    @Test
    fun aSentOrderOffersPostponingReceiptOnce() {
        val sent = orderOf("1004-1", status = 3)
        val orders = openOrders(enter())
        tap(waitText(orders.findViewById(R.id.magicOrder), "待收货"))
        val toReceive = orderTab(orders, 3)
        val postpone = waitText(toReceive, R.id.tvGoodsNameOrder, "不粘炒锅").near<View>(R.id.btnDeferredReceipt)
        // seeing adds the visible texts and the last toast to the failure if the button never
        // shows.
        seeing(toReceive) { waitUntil(what = "延期收货 offered") { postpone.isShown } }
        press(postpone)
        confirmPopup(orders.findViewById(android.R.id.content))
        waitUntil(what = "receipt postponed") { sent.postponed }
        // The safe call yields null, not false, when the row is gone, so the row must still be
        // listed with its button hidden.
        waitUntil(what = "no second postponing offered") { findText(toReceive, R.id.tvGoodsNameOrder, "不粘炒锅")?.near<View>(R.id.btnDeferredReceipt)?.isShown == false }
    }
}
