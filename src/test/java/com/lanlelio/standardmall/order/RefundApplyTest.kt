/*
 * Drives the refund-only after-sales flow through the app's screens under Robolectric, then checks
 * the store. Both tests take an order and call applyRefundOnly, which goes from the order details
 * through the after-sales type list and the reason dialog to the apply screen. Each then waits for
 * the refund amount the screen fills in, taps submit, and reads the store: the refund record, and
 * the user's balance, points and gift card. The reason dialog is started for a result, so
 * applyRefundOnly builds it by hand and passes its result back to the apply screen before the
 * tests touch the form.
 */
package com.lanlelio.standardmall.order

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.tap
import com.lanlelio.standardmall.loginAsSeedUser
import com.lanlelio.standardmall.startToMain
import com.lanlelio.standardmall.ui.order.activity.AfterSalesOrderDetailsActivity
import com.lanlelio.standardmall.ui.order.activity.ApplyForAfterSalesActivity
import com.lanlelio.standardmall.ui.order.activity.ApplyForRefundActivity
import com.lanlelio.standardmall.ui.order.activity.OrderDetailsActivity
import com.lanlelio.standardmall.ui.order.activity.OrderDialogActivity
import com.lanlelio.standardmall.shown
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** refund-only after-sales from the order details: goods, type, reason, amount; the refund reaches the balance. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class RefundApplyTest {

    @Test
    fun refundOnlyRequestIsRefundedToTheBalance() {
        val o = orderOf("1001-1", 2, status = 2)
        val apply = applyRefundOnly(o)
        // Polled because the amount field is filled some time after the screen opens; 59.80 is
        // what this order gives, and submitting earlier would send an empty amount.
        com.lanlelio.standardmall.waitUntil(what = "refund amount 59.80") { apply.findViewById<android.widget.EditText>(R.id.etMoneyContent).text.toString() == "59.80" }

        // The balance is read before submitting, so the last check tests only the change against
        // the refund record's amount, whatever the seed balance is.
        val before = store.users[0].balance
        apply.findViewById<android.widget.EditText>(R.id.etvIntegralContent).setText("")   // no points asked back
        tap(apply.findViewById(R.id.btn))
        // The store is read only after the after-sales details screen has started.
        startedActivity<AfterSalesOrderDetailsActivity>()
        val r = store.refunds.last()
        assertEquals(o.orderNo, r.orderNo)
        assertEquals("不想要了", r.reason)
        // Both sides go through mallserver.money rather than being compared as raw BigDecimal,
        // whose equals also compares scale.
        assertEquals(mallserver.money(before + r.amount), mallserver.money(store.users[0].balance))
    }

    /** ¥59.80 paid with ¥39.80 of money, ¥10.00 by a gift card and 1000 points (¥10.00): each goes back the way it was paid. */
    @Test
    fun aRefundGivesPointsAndGiftCardPaymentsBackTheirWay() {
        val o = orderOf("1001-1", 2, status = 2)
        // The order's points, its card payment and the card's deduction are all set inside one
        // block under the store's lock; the block returns the card for the last check.
        val card = synchronized(store) {
            o.points = 1000
            o.cardsPaid = BigDecimal("10.00")
            // The card is given to user 1, loses 10.00 and gains a negative trade tied to this
            // order, so it looks as if it had paid that part.
            store.giftCards[0].also { it.userId = 1; it.balance -= o.cardsPaid; it.trades += Triple(o.createTime, o.cardsPaid.negate(), o.orderNo) }
        }
        val apply = applyRefundOnly(o)
        // 59.80 less the card's 10.00 leaves 49.80 in the amount field, and the points' 10.00 is
        // still in it.
        com.lanlelio.standardmall.waitUntil(what = "refund amount 49.80") { apply.findViewById<android.widget.EditText>(R.id.etMoneyContent).text.toString() == "49.80" }
        // The points field is filled with all 1000 points paid and, unlike the first test, is left
        // as is, so the points are asked back.
        assertEquals("1000", shown(apply.findViewById<android.widget.EditText>(R.id.etvIntegralContent)).text.toString())
        val (balance, points) = store.users[0].balance to store.users[0].points
        tap(apply.findViewById(R.id.btn))
        startedActivity<AfterSalesOrderDetailsActivity>()
        // Of the 49.80, the balance gets only 39.80, because the other 10.00 comes back as the
        // 1000 points checked next.
        assertEquals(BigDecimal("39.80"), store.users[0].balance - balance)
        assertEquals(1000, store.users[0].points - points)
        // The card's 10.00 is expected back on the card, not on the balance.
        assertEquals(BigDecimal("100.00"), card.balance)
    }

    /** From the order's details: the line's 申请售后, 仅退款, and the reason 不想要了; the apply screen with its amounts. */
    private fun applyRefundOnly(o: mallserver.Order): ApplyForRefundActivity {
        val d = detailsOf(o)
        // Finds the 每日坚果 line in the details, then the refund button near that line, and presses
        // it.
        press(waitText(d.findViewById(android.R.id.content), R.id.tvGoodsNameOrderDetails, "每日坚果").near<View>(R.id.btnRefundOrderDetails))
        val types = startedActivity<ApplyForAfterSalesActivity>()
        tapRow(waitText(types.findViewById(android.R.id.content), "仅退款"))
        val apply = startedActivity<ApplyForRefundActivity>()
        waitText(apply.findViewById(android.R.id.content), "我未收到货")

        // The reason dialog the screen opens by itself once the goods state is known.
        var reasonIntent: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // Polled because the dialog starts some time after the apply screen is set up; the intent
        // kept is the request the result must answer.
        com.lanlelio.standardmall.waitUntil(what = "reason dialog") { reasonIntent = shadowOf(apply).nextStartedActivityForResult; reasonIntent != null }
        reasonIntent!!
        // The same start is also queued as a plain started activity; it is taken off here so that
        // queue doesn't still hold the dialog.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
        // Robolectric starts no activity by itself, so the dialog is built from the captured
        // intent and taken through setup here.
        val dialog = org.robolectric.Robolectric.buildActivity(OrderDialogActivity::class.java, reasonIntent!!.intent).setup().get()
        tapRow(waitText(dialog.findViewById(android.R.id.content), "不想要了"))
        tap(dialog.findViewById(R.id.btn))
        // The dialog's result code and data go back to the apply screen as the answer to its
        // request, which is how the chosen reason reaches the form.
        shadowOf(apply).receiveResult(reasonIntent!!.intent, shadowOf(dialog).resultCode, shadowOf(dialog).resultIntent)
        return apply
    }
}
