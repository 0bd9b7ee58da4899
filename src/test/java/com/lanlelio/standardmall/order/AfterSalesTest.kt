/*
 * Runs after-sales requests through the Mine tab's 退货/售后 entry. A request under review is listed,
 * opened, shown with its consult history and then cancelled, and a refund-only request gets the
 * 退款详情 title. An accepted return takes the courier and tracking number of the parcel sent back.
 * Status is read back from the same Refund objects the server changes.
 */
package com.lanlelio.standardmall.order

import android.view.View
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.tap
import com.lanlelio.standardmall.ui.order.activity.AfterSalesOrderActivity
import com.lanlelio.standardmall.ui.order.activity.AfterSalesOrderDetailsActivity
import com.lanlelio.standardmall.ui.order.activity.ConsultHistoryActivity
import com.lanlelio.standardmall.ui.order.activity.OrderDialogActivity
import com.lanlelio.standardmall.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.lanlelio.standardmall.shown
import android.widget.TextView

/** the after-sales list from the Mine tab, a request's details, its consult history, cancelling it, and a return's parcel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class AfterSalesTest {

    @Test
    fun listDetailsHistoryAndCancel() {
        // The test later waits on r's status, so r is the request the server updates when the
        // cancel goes through.
        val r = refundUnderReview(orderOf("1002-2", 3, status = 2))
        openFromMine(enter(), "退货/售后")
        val list = startedActivity<AfterSalesOrderActivity>()
        val rows = list.findViewById<View>(android.R.id.content)
        // The state label found next to the goods name must read 待审核.
        waitText(waitText(rows, R.id.tvGoodsName, "原味薯片").near(R.id.tvState), "待审核")
        tapRow(waitText(rows, R.id.tvGoodsName, "原味薯片"))
        val details = startedActivity<AfterSalesOrderDetailsActivity>()
        val content = details.findViewById<View>(android.R.id.content)
        // The details screen must show this request's own after-sale number.
        waitText(content, r.afterSaleOrderNo)

        press(waitText(content, "查看协商历史"))
        val history = startedActivity<ConsultHistoryActivity>()
        waitText(history.findViewById(android.R.id.content), "原因：不想要了")

        // btnSmall cancels after the confirm popup; the server sets status 7, then the screen
        // shows 已撤销.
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

    @Test
    fun anAcceptedReturnTakesTheReturnParcelsCompanyAndNumber() {
        val o = orderOf("1004-1", status = 3)
        // Built and added under the store's lock, as the other direct store edits in these tests
        // are.
        val r = synchronized(store) {   // a return and refund as refundCommit leaves it: accepted, waiting for the parcel
            mallserver.Refund("R" + System.nanoTime(), 1, o.orderNo, o.lines[0].id, 2, 1, o.lines[0].price, "不想要了", "", emptyList()).also {
                // Status 1 is the accepted state this test starts from; once the parcel is entered
                // it must become 2.
                it.status = 1
                it.log += System.currentTimeMillis() to "商家同意退货，请寄回商品并填写物流单号"
                store.refunds += it
            }
        }
        openFromMine(enter(), "退货/售后")
        val list = startedActivity<AfterSalesOrderActivity>()
        tapRow(waitText(list.findViewById(android.R.id.content), R.id.tvGoodsName, "不粘炒锅"))
        val details = startedActivity<AfterSalesOrderDetailsActivity>()
        waitText(details.findViewById(android.R.id.content), R.id.tvAddress, store.shop(o.storeId).address)   // sent back to the shop
        press(waitText(details.findViewById(android.R.id.content), R.id.btnBig, "填写物流"))
        val fill = startedActivity<OrderDialogActivity>()
        // Choosing a courier opens a list; the 示例快递 row is picked and confirmed, then shown in
        // tvCompany.
        tap(fill.findViewById(R.id.chooseLogistics))
        tapRow(waitText(fill.window.decorView, R.id.tvName, "示例快递"))
        tap(waitText(fill.window.decorView, R.id.tvConfirm, "确定"))
        waitText(fill.findViewById(R.id.tvCompany), "示例快递")
        shown(fill.findViewById<android.widget.EditText>(R.id.etvLogisticsNo)).setText("SL20261217")
        tap(fill.findViewById(R.id.btn))
        waitUntil(what = "return parcel recorded") { r.status == 2 }
        // The server keeps both the courier and the tracking number on the request.
        assertEquals("示例快递 SL20261217", "${r.company} ${r.expressNo}")
        waitUntil(what = "fill dialog closes") { fill.isFinishing }
    }
}
