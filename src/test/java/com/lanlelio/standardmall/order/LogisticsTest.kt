package com.lanlelio.standardmall.order

import android.view.View
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.loginAsSeedUser
import com.lanlelio.standardmall.startToMain
import com.lanlelio.standardmall.ui.order.activity.LookLogisticsActivity
import com.lanlelio.standardmall.ui.order.activity.LookLogisticsDetailsActivity
import com.lanlelio.standardmall.ui.order.activity.OrderDetailsActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J15: a shipped order's parcels and their tracking timeline. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class LogisticsTest {

    @Test
    fun orderDetailsLogisticsShowsTheTimeline() {
        val o = orderOf("1006-1", status = 3)
        enter()
        OrderDetailsActivity.launch(o.orderNo)
        val d = startedActivity<OrderDetailsActivity>()
        waitText(d.findViewById(android.R.id.content), "蓝牙耳机")
        d.findViewById<View>(R.id.btnLogisticsOrder).performClick()
        val details = startedActivity<LookLogisticsDetailsActivity>()
        waitText(details.findViewById(android.R.id.content), "商家已发货，快递单号 ${o.expressNo}")
    }

    @Test
    fun parcelListOpensTheParcelDetails() {
        val o = orderOf("1006-2", status = 3)
        enter()
        LookLogisticsActivity.launch(o.orderNo)
        val list = startedActivity<LookLogisticsActivity>()
        waitText(list.findViewById(android.R.id.content), "包裹1")
        val parent = findText(list.findViewById(android.R.id.content), "包裹1")!!
        var row: View = parent
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        row.performClick()
        val details = startedActivity<LookLogisticsDetailsActivity>()
        waitText(details.findViewById(android.R.id.content), o.expressNo)
    }
}
