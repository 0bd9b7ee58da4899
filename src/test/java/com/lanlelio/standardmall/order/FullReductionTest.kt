/*
 * Checks the store's full-reduction rules from the home tag to the paid order. The rules are read
 * on the home tag, on the goods page and on its rule page, whose text is fetched from the URL the
 * web view loaded. The test adds the earphones, follows the cart header through selecting and
 * raising the quantity to reach the first tier, and switches the checkout reduction off and on.
 * Finally it pays from the balance and checks the stored discount, total and balance.
 */
package com.lanlelio.standardmall.order

import android.view.View
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.account.later
import com.lanlelio.standardmall.tap
import com.lanlelio.standardmall.ui.cart.CreateOrderActivity
import com.lanlelio.standardmall.waitUntil
import mallserver.money
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** the store's full reduction (满300减30, 满500减60) on its goods, in the cart header and at checkout, kept by the paid order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class FullReductionTest {

    @Test
    fun theStoresFullReductionShowsOnItsGoodsAndInTheCartAndLowersThePaidOrder() {
        // Clearing the cart first makes the header amounts depend only on the line this test adds.
        emptyCart()
        val main = enter()
        waitText(main.findViewById(R.id.rvHome), R.id.tvTag, "满300减30")
        val detail = com.lanlelio.standardmall.openGoodsFromHome(main, "1006")
        waitText(detail.findViewById(R.id.goodsFullReductionView), "满300减30，满500减60")
        waitText(detail.findViewById(R.id.layoutMaxout), "满500减60")
        // The rule row: the popup's web view loads a page the server serves with the rule.
        press(detail.findViewById(R.id.rlRule))
        // The WebView is found by walking the subtree under webRule, and the wait ends once its
        // shadow has recorded a loaded URL.
        var page: android.webkit.WebView? = null
        waitUntil(what = "rule page") { page = detail.window.decorView.findViewById<View>(R.id.webRule)?.let { com.lanlelio.standardmall.shop.allViews(it) }
            ?.filterIsInstance<android.webkit.WebView>()?.firstOrNull(); page?.let { org.robolectric.Shadows.shadowOf(it).lastLoadedUrl } != null }
        // The shadow only records the URL, so the page text is fetched directly from the test
        // server and checked.
        val rule = java.net.URL(org.robolectric.Shadows.shadowOf(page).lastLoadedUrl).readText()
        assertTrue(rule, rule.contains("同一订单中本店商品满额即减：满300减30，满500减60"))
        tap(detail.window.decorView.findViewById(R.id.ivClose))
        // tvLeft opens the spec popup, and its tvAddCar adds one of SKU 1006-1 for user 1.
        tap(detail.findViewById(R.id.tvLeft))
        val add = detail.window.decorView.findViewById<View>(R.id.tvAddCar)
        waitUntil(what = "spec popup") { drawn(add) }
        tap(add)
        waitUntil(what = "added") { store.cart.any { it.userId == 1 && it.goodsInfoId == "1006-1" } }
        detail.finish()

        // The cart header: what is missing before and after selecting, then the tier reached and the next.
        val cart = main.cartList()
        // With nothing selected, the whole 300.00 is still missing.
        waitText(cart, R.id.tvDiscountTips, "满300减30，满500减60，还差¥300.00")
        tap(waitText(cart, R.id.tvAddGoods, "去凑单"))   // leads to the store
        startedActivity<com.lanlelio.standardmall.ui.store.StoreActivity>().finish()
        tap(main.findViewById(R.id.llShopCartCheckAll))
        // After selecting all, 101.00 is missing, so the one unit counts 199.00.
        waitText(cart, R.id.tvDiscountTips, "还差¥101.00")
        // A second unit makes 398.00. That passes 300, so 30 comes off, and 500 − 398 leaves
        // 102.00 to the 60 tier, which gives a total of 368.00.
        tap(waitText(cart, R.id.tvShopCartProductName, "蓝牙耳机").near<View>(R.id.tv_add))
        waitText(cart, R.id.tvDiscountTips, "已减¥30.00，再买¥102.00可减¥60.00")
        waitText(main.findViewById(R.id.tvDiscount), "共减¥30.00")
        waitText(main.findViewById(R.id.tvCountPrice), "368.00")
        tap(main.findViewById(R.id.tvShopCartSettle))

        // Checkout: 店铺优惠 takes 30 off 398.00; 不使用 puts it back, and it is picked again.
        val order = startedActivity<CreateOrderActivity>()
        val screen = order.window.decorView
        val price = order.findViewById<View>(R.id.tv_price)
        waitText(price, "368.00")
        waitText(screen, R.id.item_tv_max_out_price, "30.00")
        // Opens the reduction chooser, ticks the option next to `title` and confirms.
        fun pick(title: String) {
            tap(order.findViewById(R.id.item_layout_max_out))
            tap(waitText(screen, R.id.item_store_max_out_title, title).near<View>(R.id.item_layout_max_out_select))
            tap(screen.findViewById(R.id.tv_confirm))
        }
        pick("不使用")
        waitText(price, "398.00")
        waitText(screen, R.id.item_tv_max_out_price, "不使用")
        pick("满300减30")
        waitText(price, "368.00")
        // The 店铺优惠 row opens a sheet naming the applied rule, and tv_bootom_confirm closes it.
        tapRow(waitText(order.findViewById(R.id.recycler_info), "店铺优惠"))
        waitText(screen, "店铺满减 满300减30")
        tap(screen.findViewById(R.id.tv_bootom_confirm))

        // The balance is read before paying so the deduction can be checked exactly.
        val before = store.users[0].balance
        later()
        tap(order.findViewById(R.id.tv_submit))
        payFromBalance(screen)
        val paid = store.orders.last()
        assertEquals(2, paid.status)
        // Amounts are compared as money strings, so a BigDecimal of a different scale still
        // matches.
        assertEquals("30.00", money(paid.discount))
        assertEquals("368.00", money(paid.total))
        assertEquals(money(before - paid.total), money(store.users[0].balance))
    }
}
