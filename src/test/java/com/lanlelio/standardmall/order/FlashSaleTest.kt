package com.lanlelio.standardmall.order

import android.view.View
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.openGoodsFromHome
import com.lanlelio.standardmall.shop.lastToast
import com.lanlelio.standardmall.tap
import com.lanlelio.standardmall.ui.cart.CreateOrderActivity
import com.lanlelio.standardmall.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.BigDecimal

/** the running flash sale sells at its price, one a customer; the coming one counts down to its start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class FlashSaleTest {

    @Test
    fun theRunningSaleSellsAtItsPriceUpToTheLimitAndTheComingOneCountsDown() {
        val main = enter()
        main.openTab(0)
        // The chips (6.50) are on sale at 3.90 for the next hours.
        val chips = openGoodsFromHome(main, "1002")
        val sale = chips.findViewById<View>(R.id.goodsSeckillView)
        waitText(sale, R.id.tvMarkPrice, "3.90")
        waitText(sale, "距结束还剩")
        fun buyOne() {
            tap(waitText(chips.findViewById(R.id.goodsBottomMenuView), R.id.tvOnlyOne, "立即购买"))
            val buy = chips.window.decorView.findViewById<View>(R.id.tv_single_buy)
            waitUntil(what = "spec popup") { buy.isShown }
            tap(buy)
        }
        buyOne()
        val order = startedActivity<CreateOrderActivity>()
        waitText(order.findViewById(R.id.tv_price), "3.90")
        waitText(order.findViewById(android.R.id.content), "距秒杀结束还剩")
        tap(order.findViewById(R.id.tv_submit))
        payFromBalance(order.window.decorView)
        val paid = store.orders.last()
        assertEquals(BigDecimal("3.90"), paid.lines.single().price)
        assertEquals(2, paid.status)

        // A second one is over the limit.
        buyOne()
        waitUntil(what = "refused") { lastToast() == "超出商品限购数量" }

        // The frying pan's sale is still to come.
        chips.finish()
        val pan = openGoodsFromHome(main, "1004")
        waitText(pan.findViewById(R.id.goodsSeckillView), "距开始还剩")
    }
}
