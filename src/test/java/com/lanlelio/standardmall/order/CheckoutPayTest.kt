/*
 * Places orders from the cart and pays them against the test server's store. settle() empties the
 * cart, adds two of goods info 1003-2 and returns the settlement screen. The tests then work its
 * coupon, remark, points, gift card and address rows, submit, and pay in the popup that opens on
 * the same window. Payment uses the balance with the pay password, an SMS code for a zero total,
 * or Alipay and WeChat, which fall back when their apps are missing. Results are read from the
 * store, and tests that add coupon templates or addresses remove them in finally blocks.
 */
package com.lanlelio.standardmall.order

import android.view.View
import android.widget.EditText
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.account.awaitStart
import com.lanlelio.standardmall.account.later
import com.lanlelio.standardmall.account.toastText
import com.lanlelio.standardmall.routerlib.entity.WebParameter
import com.lanlelio.standardmall.ui.PurchaseSuccessActivity
import com.lanlelio.standardmall.ui.cart.CreateOrderActivity
import com.lanlelio.standardmall.shown
import com.lanlelio.standardmall.tap
import com.lanlelio.standardmall.waitUntil
import org.robolectric.Shadows.shadowOf
import com.lanlelio.standardmall.shownRow
import com.lanlelio.standardmall.ui.mine.activity.AddressListActivity
import com.lanlelio.standardmall.web.RouterWebViewActivity
import mallserver.UserCoupon
import mallserver.money
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal

/** place an order from the cart, pay it: Alipay and WeChat hand over (absent here), the balance with the pay password. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class CheckoutPayTest {

    /** Two boxes of green tea in the cart, settled from the cart tab; the settlement screen showing them. */
    private fun settle(): CreateOrderActivity {
        emptyCart()
        cartHas("1003-2", 2)
        val main = enter()
        waitText(main.cartList(), R.id.tvShopCartProductName, "绿茶饮料")
        // checkoutFromCart goes from the cart tab to the settlement screen and returns that
        // screen.
        return checkoutFromCart(main)
    }

    @Test
    fun settlementShowsAddressAndTotalsAndSubmitsTheOrderWithCouponAndRemark() {
        // 86,400,000 ms is one day, so the coupon is still valid at checkout.
        val coupon = synchronized(store) { UserCoupon("C" + store.nextId(), 1, "1", System.currentTimeMillis() + 86_400_000L).also { store.userCoupons += it } } // 5 off from 50
        val order = settle()
        val content = order.findViewById<View>(android.R.id.content)
        waitText(content, "长安街1号")
        waitText(order.findViewById(R.id.tv_price), "90.00")
        waitText(content, "绿茶饮料")
        tap(order.findViewById(R.id.item_layout_coupon))
        tap(waitText(order.window.decorView, R.id.tv_coupon_type, "").near<View>(R.id.iv_item_coupon_check))
        tap(order.window.decorView.findViewById(R.id.tv_bootom_confirm))
        // 90.00 less the coupon's 5.00 gives 85.00.
        waitText(order.findViewById(R.id.tv_price), "85.00")
        tap(order.findViewById(R.id.item_tv_remark))
        var note: EditText? = null
        waitUntil(what = "remark popup") { note = order.window.decorView.findViewById(R.id.et_input); note != null }
        shown(note!!).setText("请尽快发货")
        tap(order.window.decorView.findViewById(R.id.tv_confirm))
        waitText(content, R.id.item_tv_remark, "请尽快发货")
        assertTrue(order.findViewById<View>(R.id.tv_submit).isEnabled)
        tap(order.findViewById(R.id.tv_submit))
        // Status 1 is an unpaid order: it stays 1 when payment fails below and becomes 2 once
        // paid.
        waitUntil(what = "order saved") { store.orders.any { it.userId == 1 && it.status == 1 && it.remark == "请尽快发货" } }
        val saved = store.orders.last()
        assertEquals(BigDecimal("85.00"), saved.total)
        // Submitting the order moves the chosen user coupon to state 1.
        assertEquals(1, coupon.state)
        assertEquals("1003-2", saved.lines.single().goodsInfoId)
        // The settled lines leave user 1's cart on the server.
        assertTrue(store.cart.none { it.userId == 1 })
        // After submit, the pay popup opens on the same window with the order's 85.00.
        waitText(order.window.decorView, "余额支付")
        waitText(order.window.decorView, R.id.tv_pay_price, "85.00")
    }

    @Test
    fun alipayAndWechatHandOverAndTheBalancePaysWithThePayPassword() {
        val order = settle()
        val screen = order.window.decorView
        // The balance before paying, to check the exact deduction at the end.
        val before = store.users[0].balance
        later()
        tap(order.findViewById(R.id.tv_submit))
        tapRow(waitText(screen, R.id.item_iv_pay_title, "支付宝"))
        tap(screen.findViewById(R.id.confirm))
        // Without the Alipay app the screen shows an alert dialog saying so.
        waitUntil(what = "no-Alipay dialog") {
            (ShadowDialog.getLatestDialog() as? android.app.AlertDialog)?.let { findText(it.window!!.decorView, "未检测到支付宝客户端") } != null }
        ShadowDialog.getLatestDialog().dismiss()
        // After the dialog a web page starts, whose URL ends with the new order's number.
        val page = awaitStart(RouterWebViewActivity::class.java).getSerializableExtra("webParameter") as WebParameter
        assertTrue(page.url!!.startsWith("http") && page.url!!.endsWith(store.orders.last().orderNo))

        tapRow(waitText(screen, R.id.item_iv_pay_title, "微信支付"))
        later(3500)
        tap(screen.findViewById(R.id.confirm))
        // Without WeChat a toast appears and the order stays unpaid.
        waitUntil(what = "no-WeChat toast") { toastText() == order.getString(R.string.not_install_wechat) }
        assertEquals(1, store.orders.last().status)

        payFromBalance(screen)
        val paid = store.orders.last()
        assertEquals(2, paid.status)
        // The balance drops by exactly the paid total; both sides pass through money() before
        // comparing.
        assertEquals(money(before - paid.total), money(store.users[0].balance))
    }

    /** an order that a coupon pays in full is paid with the SMS code sent to the user's phone. */
    @Test
    fun aZeroTotalOrderIsPaidWithItsSmsCode() {
        // A template worth the whole 90.00, so choosing it brings the total to 0.00.
        val whole = mallserver.CouponTemplate("Z" + store.nextId(), 1, BigDecimal("90.00"), BigDecimal("90.00"), 30)
        // User 1 receives one coupon from it, valid for a day.
        synchronized(store) { store.couponTemplates += whole; store.userCoupons += UserCoupon("C" + store.nextId(), 1, whole.couponId, System.currentTimeMillis() + 86_400_000L) }
        try {
            val order = settle()
            val screen = order.window.decorView
            waitText(order.findViewById(R.id.tv_price), "90.00")
            tap(order.findViewById(R.id.item_layout_coupon))
            tap(waitText(screen, R.id.tv_coupon_price, "90").near<View>(R.id.iv_item_coupon_check))
            tap(screen.findViewById(R.id.tv_bootom_confirm))
            waitText(order.findViewById(R.id.tv_price), "0.00")
            tap(order.findViewById(R.id.tv_submit))
            var code: View? = null
            // A zero total asks for SMS code boxes instead of the pay password.
            waitUntil(what = "SMS code boxes") { code = screen.findViewById(R.id.vcv_code); code?.let { drawn(it) } == true }
            val mobile = store.users[0].mobile
            // The server keeps the sent code keyed by the user's mobile; the test reads it there
            // and types it in.
            waitUntil(what = "code sent") { store.smsCodes[mobile] != null }
            typeCode(code!!, store.smsCodes[mobile]!!)
            startedActivity<PurchaseSuccessActivity>()
            assertEquals(2, store.orders.last().status)
        } finally {
            // Removed even when the test fails, so later tests see the usual coupons.
            synchronized(store) { store.couponTemplates -= whole; store.userCoupons.removeAll { it.couponId == whole.couponId } }
        }
    }

    /** gift cards need real-name verification: a user without it is offered 继续认证, which opens its SMS screen. */
    @Test
    fun buyingGiftCardsWithoutRealNameOffersToVerifyBySms() {
        emptyCart()
        // The gift-card goods alone in the cart; its settlement total is 100.00.
        cartHas("1007-1", 1)
        val main = enter()
        waitText(main.cartList(), R.id.tvShopCartProductName, "电子礼品卡")
        val order = checkoutFromCart(main)
        waitText(order.findViewById(R.id.tv_price), "100.00")
        later()
        tap(order.findViewById(R.id.tv_submit))
        waitText(order.window.decorView, "购买礼品卡需进行实名认证")
        confirmPopup(order.window.decorView)   // 继续认证
        val sms = startedActivity<com.lanlelio.standardmall.ui.mine.activity.CommonSendSmsActivity>().window.decorView
        waitText(sms, "实名认证")
        // The SMS screen names the user's masked mobile, whose full number keys the sent code.
        waitText(sms, "请输入138****8000收到的短信验证码")
        waitUntil(what = "code sent") { store.smsCodes["13800138000"] != null }
    }

    /** a wrong pay password is refused with the server's message. */
    @Test
    fun aWrongPayPasswordShowsTheServersMessage() {
        val order = settle()
        later()
        tap(order.findViewById(R.id.tv_submit))
        // A wrong password: the toast must carry the server's own message, and the order stays
        // unpaid.
        payWithPassword(order.window.decorView, "000000")
        waitUntil(what = "the server's message") { toastText() == "支付密码错误" }
        assertEquals(1, store.orders.last().status)
    }

    /** a coupon, the user's points and a chosen gift card lower the total; the order takes them off, the card's use record names it. */
    @Test
    fun aCouponPointsAndAGiftCardLowerTheTotalAndAreTakenOff() {
        val card = synchronized(store) {
            // 200 points, which the points popup offers as ¥2.00 off.
            store.users[0].points = 200
            store.userCoupons += UserCoupon("C" + store.nextId(), 1, "1", System.currentTimeMillis() + 86_400_000L)   // 5 off from 50
            // A 30.00 gift card for user 1, valid for a day.
            mallserver.GiftCard(store.nextId(), "GC" + store.nextId(), "", "节日礼品卡", BigDecimal("30.00"), System.currentTimeMillis() + 86_400_000L)
                .also { it.userId = 1; store.giftCards += it }
        }
        val order = settle()
        val content = order.findViewById<View>(android.R.id.content)
        waitText(order.findViewById(R.id.tv_price), "90.00")
        tap(order.findViewById(R.id.item_layout_coupon))
        tap(waitText(order.window.decorView, R.id.tv_coupon_type, "").near<View>(R.id.iv_item_coupon_check))
        tap(order.window.decorView.findViewById(R.id.tv_bootom_confirm))
        waitText(order.findViewById(R.id.tv_price), "85.00")
        tapRow(waitText(content, R.id.tvOrderInfoTitle, "积分抵扣"))
        tap(waitText(order.window.decorView, "使用200积分抵扣¥2.00").near<View>(R.id.iv_use_point))
        tap(order.window.decorView.findViewById(R.id.tv_confirm))
        // 85.00 less the points' 2.00 gives 83.00.
        waitText(order.findViewById(R.id.tv_price), "83.00")
        tapRow(waitText(content, R.id.tvOrderInfoTitle, "礼品卡"))   // its pages, after the coupon popup's
        tap(waitText(order.window.decorView, R.id.tvGiftCardName, "节日礼品卡").near<View>(R.id.ivSelect))
        tap(order.window.decorView.findViewById(R.id.tv_bootom_confirm))
        // The card's 30.00 then brings 83.00 to 53.00, using up the card.
        waitText(order.findViewById(R.id.tv_price), "53.00")
        later()
        tap(order.findViewById(R.id.tv_submit))
        payFromBalance(order.window.decorView)
        val paid = store.orders.last()
        assertEquals(BigDecimal("53.00"), paid.total)
        assertEquals(0, store.users[0].points)
        assertEquals(BigDecimal("0.00"), card.balance)
        // The card's single trade record names the paid order in its third field.
        assertEquals(paid.orderNo, card.trades.single().third)
    }

    /** another address picked from the settlement's address row is the one the order ships to. */
    @Test
    fun choosingAnotherAddressAtCheckoutMakesItTheOrders() {
        val other = synchronized(store) {
            // A second address for user 1, told apart in the list by its street 南京东路100号.
            mallserver.Address(store.nextId(), 1, "小红", "13900000011", "上海市", "310000", "上海市", "310100", "黄浦区", "310101",
                "南京东路街道", "310101001", "南京东路100号", 0).also { store.addresses += it }
        }
        try {
            val order = settle()
            val content = order.findViewById<View>(android.R.id.content)
            waitText(content, "长安街1号")
            tap(order.findViewById(R.id.view_address))
            val list = startedActivity<AddressListActivity>()
            val rows = list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
            waitText(rows, "南京东路100号")
            // The row is chosen by the address's id in the list's data, not by a fixed position.
            tap(shownRow(rows, list.adapter.data.indexOfFirst { it.id == other.id }))
            // Picking a row finishes the list at once.
            assertTrue(list.isFinishing)
            // the system hands the picked address back to the settlement screen that asked for it
            val asked = shadowOf(order).nextStartedActivityForResult
            // Robolectric does not deliver results by itself; the list's result code and intent
            // are passed to the settlement screen here.
            shadowOf(order).receiveResult(asked.intent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
            waitText(content, "南京东路100号")
            later()
            tap(order.findViewById(R.id.tv_submit))
            // Read under the store's lock; the new order must ship to the picked address.
            waitUntil(what = "order saved") { synchronized(store) { store.orders.lastOrNull()?.let { it.userId == 1 && it.address?.id == other.id } == true } }
        } finally {
            // Removed in finally so later tests see only the seed addresses.
            synchronized(store) { store.addresses -= other }
        }
    }
}
