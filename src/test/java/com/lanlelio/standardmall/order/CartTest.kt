/*
 * Drives the cart tab against the server's cart. Three lines are listed, and the one over stock
 * appears under 失效商品. Select-all, the plus button, a spec change, clearing invalid goods and
 * removing everything are each checked on the server. The second test claims store coupons from
 * the cart's 领券 popup: one claim succeeds, and one whose template has none left is refused.
 */
package com.lanlelio.standardmall.order

import android.view.View
import android.widget.TextView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.account.later
import com.lanlelio.standardmall.account.toastText
import com.lanlelio.standardmall.tap
import com.lanlelio.standardmall.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** the cart tab lists the user's lines; selecting, quantity, spec, clearing invalid goods and deleting reach the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class CartTest {

    @Test
    fun cartListsSelectsCountsChangesSpecClearsAndDeletes() {
        emptyCart()
        val nuts = cartHas("1001-1", 1)
        cartHas("1002-1", 2)
        cartHas("1004-1", 999) // more than the stock: an invalid line
        val main = enter()
        val root = main.cartList()
        val total = main.findViewById<View>(R.id.tvCountPrice)
        waitText(root, R.id.tvShopCartProductName, "每日坚果")
        waitText(root, "失效商品")

        tap(main.findViewById(R.id.llShopCartCheckAll))
        waitText(total, "42.90")

        tap(waitText(root, R.id.tvShopCartProductName, "每日坚果").near<View>(R.id.tv_add))
        waitUntil(what = "quantity 2 on the server") { store.cart.first { it.id == nuts }.num == 2 }
        // Only the nuts line changed, so the rise from 42.90 to 72.80 is one more unit at 29.90.
        waitText(total, "72.80")

        tap(waitText(root, R.id.tvShopCartProductName, "每日坚果").near<View>(R.id.ll_specification))
        tapRow(waitText(main.window.decorView, R.id.tvItem, "30袋装"))
        tap(main.window.decorView.findViewById(R.id.tv_confirm))
        // The spec popup's 30袋装 choice moves the cart line to goods info 1001-2 on the server.
        waitUntil(what = "spec changed on the server") { store.cart.first { it.id == nuts }.goodsInfoId == "1001-2" }
        waitText(root, R.id.tvShopSkuDesc, "30袋装")

        tap(waitText(root, "失效商品").near<View>(R.id.tvShopCartClear))
        confirmDialog()
        // Clearing invalid goods removes the over-stock line from the server.
        waitUntil(what = "invalid line removed") { store.cart.none { it.goodsInfoId == "1004-1" } }

        later()
        tap(main.findViewById(R.id.tvShopCartEdit))
        later()
        tap(main.findViewById(R.id.tvShopCartRemove))
        confirmDialog()
        waitUntil(what = "cart emptied") { store.cart.none { it.userId == 1 } }
        waitUntil(what = "rows gone") { findText(root, R.id.tvShopCartProductName, "") == null }
    }

    @Test
    fun aStoreCouponClaimedInTheCartSaysSoAndARefusedOneStaysToClaim() {
        emptyCart()
        cartHas("1001-1", 1)
        // User 1 starts with no coupons, and template 2 has none left, so its claim below is
        // refused.
        synchronized(store) { store.userCoupons.removeAll { it.userId == 1 }; store.couponTemplates.first { it.couponId == "2" }.left = 0 }
        val main = enter()
        tap(waitText(main.cartList(), R.id.tvShopCoupon, "领券"))
        val popup = main.window.decorView
        // Finds the claim button in the same coupon row as the given rule text.
        fun button(rule: String) = waitText(popup, R.id.tv_coupon_content, rule).near<TextView>(R.id.tv_coupon_use_button)
        tap(button("满50.00减5.00"))
        waitUntil(what = "领取成功") { toastText() == "领取成功" }
        waitUntil(what = "marked received") { button("满50.00减5.00").text == "已领取" }
        tap(button("满199.00减20.00"))   // none left
        waitUntil(what = "refused") { toastText() == "优惠券已领完" }
        assertEquals("立即领取", button("满199.00减20.00").text)
        // The refused claim added nothing: user 1 holds only coupon 1.
        assertEquals(listOf("1"), store.userCoupons.filter { it.userId == 1 }.map { it.couponId })
    }
}
