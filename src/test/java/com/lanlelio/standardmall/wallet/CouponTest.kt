package com.lanlelio.standardmall.wallet

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.ui.mine.activity.CouponActivity
import com.lanlelio.standardmall.ui.mine.activity.SearchCouponActivity
import com.lanlelio.standardmall.ui.mine.activity.UnGetCouponActivity
import com.lanlelio.standardmall.visibleTexts
import com.lanlelio.standardmall.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J40: coupons from the Mine module: claim one, find it among the coupons to use, search its goods. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class CouponTest {
    private val store get() = TestApp.server.store

    @Test
    fun aClaimedCouponIsListedToUseAndOpensItsGoods() {
        val main = mineTab()
        tapModule(main, "优惠券")
        val coupons = opened(CouponActivity::class.java)
        coupons.findViewById<View>(R.id.rv_coupon_right_title).performClick()
        val unget = opened(UnGetCouponActivity::class.java)
        val offered = unget.findViewById<RecyclerView>(R.id.cusRecyclerView)
        waitUntil(what = "coupons to claim") { (offered.adapter?.itemCount ?: 0) >= 2 }
        val button = item(offered, 0).findViewById<TextView>(R.id.tv_coupon_use_button)
        button.performClick()
        waitUntil(what = "claimed") { item(offered, 0).findViewById<TextView>(R.id.tv_coupon_use_button).text == "已领取" }
        val claimed = store.userCoupons.single { it.userId == 1 }
        assertEquals("1", claimed.couponId)
        backTo(coupons)
        var list: RecyclerView? = null
        waitUntil(what = "coupon to use") {
            list = coupons.supportFragmentManager.fragments.firstOrNull { it.isVisible }?.view?.findViewById(R.id.cusRecyclerView)
            (list?.adapter?.itemCount ?: 0) == 1 && visibleTexts(item(list!!, 0)).contains("满50.00减5.00")
        }
        item(list!!, 0).findViewById<View>(R.id.tv_coupon_use_button).performClick()
        val search = opened(SearchCouponActivity::class.java)
        assertEquals(claimed.couponNo, search.couponNo)
        waitUntil(what = "coupon goods") { (search.findViewById<RecyclerView>(R.id.rv).adapter?.itemCount ?: 0) > 0 }
    }
}
