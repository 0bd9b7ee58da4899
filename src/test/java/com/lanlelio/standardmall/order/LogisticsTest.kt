package com.lanlelio.standardmall.order

import android.view.View
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.shownRow
import com.lanlelio.standardmall.tap
import com.lanlelio.standardmall.loginAsSeedUser
import com.lanlelio.standardmall.startToMain
import com.lanlelio.standardmall.ui.order.activity.LookLogisticsActivity
import com.lanlelio.standardmall.ui.order.activity.LookLogisticsDetailsActivity
import com.lanlelio.standardmall.ui.order.activity.OrderDetailsActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** a shipped order's parcels and their tracking timeline, from the order details and from the order list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class LogisticsTest {

    @Test
    fun orderDetailsLogisticsShowsTheTimeline() {
        val o = orderOf("1006-1", status = 3)
        val d = detailsOf(o)
        waitText(d.findViewById(android.R.id.content), "蓝牙耳机")
        tap(d.findViewById(R.id.btnLogisticsOrder))
        val details = startedActivity<LookLogisticsDetailsActivity>()
        waitText(details.findViewById(android.R.id.content), "商家已发货，快递单号 ${o.expressNo}")
    }

    @Test
    fun orderListLogisticsOpensTheOnlyParcelsDetails() {
        val o = orderOf("1006-2", status = 3)
        // the order list's 查看物流: the server's parcels of the order, one parcel opening its details directly
        val orders = openOrders(enter())
        press(waitText(orderTab(orders, 0), R.id.tvGoodsNameOrder, "蓝牙耳机").near<View>(R.id.btnLogisticsOrder))
        val details = startedActivity<LookLogisticsDetailsActivity>()
        waitText(details.findViewById(android.R.id.content), o.expressNo)
        waitText(details.findViewById(android.R.id.content), "商家已发货")
    }

    @Test
    fun twoParcelsOpenTheParcelListAndTheSecondParcelsDetails() {
        val o = orderOf("1001-1", 7, status = 3, more = listOf("1006-1"))
        // an order of two goods lines is a row of pictures and its count in the list; each line is sent in its own parcel
        val orders = openOrders(enter())
        press(waitText(orderTab(orders, 0), R.id.tvGoodsNumOrder, "共8件").near<View>(R.id.btnLogisticsOrder))
        val parcels = startedActivity<LookLogisticsActivity>()
        waitText(parcels.findViewById(android.R.id.content), "包裹2")
        tap(shownRow(parcels.findViewById(R.id.rv), 1))
        val details = startedActivity<LookLogisticsDetailsActivity>()
        waitText(details.findViewById(android.R.id.content), "${o.expressNo}-2")
    }
}
