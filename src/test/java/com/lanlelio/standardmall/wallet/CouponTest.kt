/*
 * Claims a coupon in the claim center, then follows it to the coupon screen's to-use tab, both
 * before and after that activity is recreated. From there it opens the coupon's goods search. The
 * claim is checked in the row's button text and in the store's user coupons. The to-use tab must
 * list exactly one coupon with its threshold and discount text, and the search screen must receive
 * the claimed coupon's number.
 */
package com.lanlelio.standardmall.wallet

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.shownRow
import com.lanlelio.standardmall.tap
import com.lanlelio.standardmall.ui.mine.activity.CouponActivity
import com.lanlelio.standardmall.ui.mine.activity.SearchCouponActivity
import com.lanlelio.standardmall.ui.mine.activity.UnGetCouponActivity
import com.lanlelio.standardmall.visibleTexts
import com.lanlelio.standardmall.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** coupons from the Mine module: claim one, find it among the coupons to use, search its goods. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class CouponTest {
    private val store get() = TestApp.server.store

    @Test
    fun aClaimedCouponIsListedToUseAndOpensItsGoods() {
        val main = mineTab()
        tapModule(main, "优惠券")
        val coupons = opened(CouponActivity::class.java)
        tap(coupons.findViewById(R.id.rv_coupon_right_title))   // 领券中心
        val unget = opened(UnGetCouponActivity::class.java)
        val offered = unget.findViewById<RecyclerView>(R.id.cusRecyclerView)
        // At least two offers must be loaded before the first row is read.
        waitUntil(what = "coupons to claim") { (offered.adapter?.itemCount ?: 0) >= 2 }
        val button = shownRow(offered, 0).findViewById<TextView>(R.id.tv_coupon_use_button)
        assertEquals("立即领取", button.text.toString())
        tap(button)
        // Row 0's view holder is looked up again on every poll rather than reusing button, so the
        // text is read from whichever view currently shows row 0.
        waitUntil(what = "claimed") { offered.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_coupon_use_button)?.text == "已领取" }
        assertTrue(visibleTexts(shownRow(offered, 0)).contains("已领取"))
        // single fails on zero or several coupons for user 1, so exactly one claim reached the
        // store.
        val claimed = store.userCoupons.single { it.userId == 1 }
        assertEquals("1", claimed.couponId)
        backTo(coupons)
        var list: RecyclerView? = null
        waitUntil(what = "coupon to use") {
            // The list is taken from whichever fragment is visible on each poll. The condition
            // needs exactly one item, and its row must show the coupon's threshold and discount.
            list = coupons.supportFragmentManager.fragments.firstOrNull { it.isVisible }?.view?.findViewById(R.id.cusRecyclerView)
            (list?.adapter?.itemCount ?: 0) == 1 && list!!.findViewHolderForAdapterPosition(0)?.itemView?.let { visibleTexts(it).contains("满50.00减5.00") } == true
        }
        // The tab title carries the count of coupons to use.
        assertTrue(texts(coupons).contains("待使用(1)"))
        // the system recreates the screen (a rotation): the tab lists its coupon again
        val again = recreate(coupons)
        waitUntil(what = "coupon to use after recreating") {
            // The recreated activity has its own fragments, so list is found again here and then
            // used for the tap below.
            list = again.supportFragmentManager.fragments.firstOrNull { it.isVisible }?.view?.findViewById(R.id.cusRecyclerView)
            list?.findViewHolderForAdapterPosition(0)?.itemView?.let { visibleTexts(it).contains("满50.00减5.00") } == true
        }
        tap(shownRow(list!!, 0).findViewById(R.id.tv_coupon_use_button))   // 去使用
        val search = opened(SearchCouponActivity::class.java)
        // couponNo is read straight off the search activity and must equal the claimed coupon's
        // number in the store.
        assertEquals(claimed.couponNo, search.couponNo)
        // The search must show a first row of goods for the coupon.
        shownRow(search.findViewById(R.id.rv), 0)
    }
}
