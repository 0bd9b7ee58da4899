/*
 * Drives the goods detail screen against the test server's store and checks that choices made in
 * the UI reach the server and come back. The first test uses the spec popup's number picker to
 * reach 3, adds to the cart, then checks both the store's cart line and the row on the cart tab.
 * The second seeds a second address for user 1 and picks it under the delivery row. It then checks
 * the location text and the goods' defaultAddressId, and that the choice survives a pause and
 * resume that reloads goods info. Each test takes out of the shared store what it put in, so later
 * tests see the seeded data.
 */
package com.lanlelio.standardmall.shop

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.loginAsSeedUser
import com.lanlelio.standardmall.shownRow
import com.lanlelio.standardmall.startToMain
import com.lanlelio.standardmall.tap
import com.lanlelio.standardmall.visibleTexts
import com.lanlelio.standardmall.waitUntil
import mallserver.Address
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** with the server's answers: the spec popup counts up to the SKU's stock and the cart gets that count; 配送至 delivers to the address picked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class GoodsStockAndDeliveryTest {
    /**
     * A getter, so each use reads the store of TestApp.server as it stands at that moment; every
     * change below is made under synchronized(store).
     */
    private val store get() = TestApp.server.store

    /**
     * Before each test, points ARouter at this test's Application (see routerOnThisApp).
     */
    @Before
    fun router() = routerOnThisApp()

    @Test
    fun plusToThreeInTheSpecPopupPutsThreeInTheCart() {
        // Empties user 1's cart first, so the single { } check below finds exactly the line this
        // test adds.
        synchronized(store) { store.cart.removeAll { it.userId == 1 } }
        val main = startToMain()
        loginAsSeedUser()
        val detail = com.lanlelio.standardmall.openGoodsFromHome(main, "1006")
        // tvLeft is the add-to-cart button; for a logged-in user it opens the spec popup.
        tap(detail.findViewById(R.id.tvLeft))
        waitUntil(what = "spec popup") { detail.specificationSelectionPopuWindow?.isShow == true }
        val picker = detail.window.decorView.findViewById<View>(R.id.custom_integral_number_picker_view)
        // The picker starts at 1, so two taps on tv_add give 3. The pause before each tap lets the
        // app's tap window pass, so the second tap is not ignored.
        repeat(2) { pause(); tap(picker.findViewById(R.id.tv_add)) }
        waitUntil(what = "3 chosen") { picker.findViewById<TextView>(R.id.tv_number).text.toString() == "3" }
        // Same tap window before the add button.
        pause()
        tap(detail.window.decorView.findViewById<View>(R.id.tvAddCar))
        waitUntil(what = "added") { lastToast() == "加入购物车成功" }
        // The count of 3 must reach the server, not only the picker.
        assertEquals(3, store.cart.single { it.userId == 1 }.num)
        // Closes the detail screen, so the cart tab that is tapped next is the main screen's own.
        detail.finish()
        tap(main.findViewById(R.id.llShopCar))
        waitUntil(what = "cart row with 3") {
            // The cart list may not be inflated yet; returning false keeps the wait going.
            val cart = main.findViewById<View>(R.id.rvShoppingCart) ?: return@waitUntil false
            // Needs a shown count view reading 3 and the goods' name in the same list, so the 3
            // cannot come from some other view.
            allViews(cart).any { it.id == R.id.tvShopCount && it.isShown && visibleTexts(it).contains("3") } && visibleTexts(cart).contains("蓝牙耳机")
        }
        // Leaves user 1's cart empty again for later tests.
        synchronized(store) { store.cart.removeAll { it.userId == 1 } }
    }

    @Test
    fun anAddressPickedUnderDeliverToIsTheOneTheDetailsShow() {
        // A second address for user 1 with a fresh id from the store, so the delivery list below
        // should hold exactly two rows.
        val other = Address(store.nextId(), 1, "小明", "13800138000", "上海市", "310000", "上海市", "310100", "黄浦区", "310101", "南京东路街道", "310101001", "南京路2号", 0)
        synchronized(store) { store.addresses += other }
        // The finally removes the seeded address even when an assertion fails.
        try {
            val main = startToMain()
            loginAsSeedUser()
            val detail = com.lanlelio.standardmall.openGoodsFromHome(main, "1004")
            val location = detail.findViewById<View>(R.id.goodsSpecificationView).findViewById<TextView>(R.id.tvLocation)
            // Before any choice, the location shows the seeded default address as region and
            // street joined together.
            assertEquals("北京市北京市东城区东华门街道长安街1号", location.text.toString())
            detail.findViewById<com.google.android.material.appbar.AppBarLayout>(R.id.appBar).setExpanded(false, false)   // swiped up past the photos
            // Scrolls the spec view into place, so the tap lands on a shown view.
            detail.findViewById<androidx.core.widget.NestedScrollView>(R.id.nsv).scrollTo(0, detail.findViewById<View>(R.id.goodsSpecificationView).top)
            pause(1)
            tap(detail.findViewById<View>(R.id.goodsSpecificationView).findViewById(R.id.llLocation))
            var rows: RecyclerView? = null
            // The address list is a popup in the window's decor view, so it is looked up there
            // until it holds both addresses.
            waitUntil(what = "address choices") { rows = detail.window.decorView.findViewById(R.id.recyclerView1); (rows?.adapter?.itemCount ?: 0) == 2 }
            // The row order is not assumed: the row is picked by its street text.
            val row = (0 until 2).map { shownRow(rows!!, it) }.first { "南京路2号" in visibleTexts(it) }
            // The row shows the street line and the region line as separate texts; the filter
            // keeps just those two, in on-screen order.
            assertEquals(listOf("南京路2号", "上海市上海市黄浦区南京东路街道"), visibleTexts(row).filter { it.startsWith("南京") || it.startsWith("上海") })
            tap(row)
            waitUntil(what = "delivery address applied") { location.text.toString() == "上海市上海市黄浦区南京东路街道南京路2号" }
            // The pick is stored on the loaded goods data as the new address's id.
            assertEquals(other.id, detail.goodsInfo!!.goods!!.defaultAddressId)
            val shown = detail.goodsInfo   // left for another screen and back: details ask for goods info again, with no address
            androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(detail); callActivityOnResume(detail) }
            // Waits for a new goodsInfo object (identity, not equality), which proves the details
            // were requested again.
            waitUntil(what = "goods info again") { detail.goodsInfo !== shown }
            // The location text still shows the picked address, even though the reload carried no
            // address.
            assertEquals("上海市上海市黄浦区南京东路街道南京路2号", location.text.toString())
        } finally {
            synchronized(store) { store.addresses -= other }
        }
    }
}
