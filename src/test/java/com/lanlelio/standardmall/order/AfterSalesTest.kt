package com.lanlelio.standardmall.order

import android.view.View
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.tap
import com.lanlelio.standardmall.ui.order.activity.AfterSalesOrderActivity
import com.lanlelio.standardmall.ui.order.activity.AfterSalesOrderDetailsActivity
import com.lanlelio.standardmall.ui.order.activity.ConsultHistoryActivity
import com.lanlelio.standardmall.waitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.lanlelio.standardmall.shown
import android.widget.TextView

/** J19: the after-sales list from the Mine tab, a request's details, its consult history, and cancelling it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class AfterSalesTest {

    @Test
    fun listDetailsHistoryAndCancel() {
        val r = refundUnderReview(orderOf("1002-2", 3, status = 2))
        openFromMine(enter(), "退货/售后")
        val list = startedActivity<AfterSalesOrderActivity>()
        val rows = list.findViewById<View>(android.R.id.content)
        waitText(waitText(rows, R.id.tvGoodsName, "原味薯片").near(R.id.tvState), "待审核")
        tapRow(waitText(rows, R.id.tvGoodsName, "原味薯片"))
        val details = startedActivity<AfterSalesOrderDetailsActivity>()
        val content = details.findViewById<View>(android.R.id.content)
        waitText(content, r.afterSaleOrderNo)

        press(waitText(content, "查看协商历史"))
        val history = startedActivity<ConsultHistoryActivity>()
        waitText(history.findViewById(android.R.id.content), "原因：不想要了")

        tap(details.findViewById(R.id.btnSmall))
        confirmPopup(content)
        waitUntil(what = "request cancelled") { r.status == 7 }
        waitText(content, "已撤销")
    }


    @Test
    fun refundOnlyRequestIsTitledRefundDetails() {
        refundUnderReview(orderOf("1003-1", status = 2))
        openFromMine(enter(), "退货/售后")
        val list = startedActivity<AfterSalesOrderActivity>()
        tapRow(waitText(list.findViewById(android.R.id.content), R.id.tvGoodsName, "绿茶饮料"))
        val details = startedActivity<AfterSalesOrderDetailsActivity>()
        val title = details.findViewById<TextView>(R.id.tvOrderStatus)
        seeing(title) { waitUntil(what = "refund-only title") { title.text.toString() == "退款详情" } }
        shown(title)
    }
}
