package com.lanlelio.standardmall.wallet

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.ui.invoice.InvoiceDetailsActivity
import com.lanlelio.standardmall.ui.invoice.LookInvoiceActivity
import com.lanlelio.standardmall.ui.mine.activity.InvoiceManageActivity
import com.lanlelio.standardmall.ui.mine.activity.InvoiceTitleAddActivity
import com.lanlelio.standardmall.ui.mine.activity.InvoiceTitleManageActivity
import com.lanlelio.standardmall.ui.mine.activity.SettingActivity
import com.lanlelio.standardmall.visibleTexts
import com.lanlelio.standardmall.waitUntil
import mallserver.Order
import mallserver.OrderLine
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.BigDecimal

/** J48: invoices from Settings: the paid order's invoice details, asking for an electronic invoice, its image. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class InvoiceTest {
    private val store get() = TestApp.server.store

    @Test
    fun aPaidOrdersInvoiceIsAskedForInItsDetailsAndItsImageShown() {
        // a completed order of the seeded user (placing orders is another job's)
        store.orders += Order("INV" + store.nextId(), 1, 1, listOf(OrderLine(1, "1001", "1001-1", "每日坚果", "7袋装", BigDecimal("39.90"), 1)),
            store.addresses[0], BigDecimal.ZERO).apply { status = 5; payTime = System.currentTimeMillis() }
        val order = store.orders.last().orderNo
        val main = mineTab()
        tapModule(main, "设置")
        opened(SettingActivity::class.java).findViewById<View>(R.id.llInvoiceManage).performClick()
        val invoices = opened(InvoiceManageActivity::class.java)
        val list = { invoices.supportFragmentManager.fragments.firstOrNull { it.isVisible }?.view?.findViewById<RecyclerView>(R.id.rvInvoice) }
        awaitRows(list, "invoice list") { it.contains("每日坚果") }
        item(list()!!, 0).findViewById<View>(R.id.btnDetailsInvoice).performClick()
        val details = opened(InvoiceDetailsActivity::class.java)
        waitUntil(what = "details") { texts(details).contains("未开票") }
        details.findViewById<View>(R.id.btnApplyReplacement).performClick()
        waitUntil(what = "invoice popup") { details.findViewById<View>(R.id.typeRecycler) != null }
        item(details.findViewById(R.id.typeRecycler), 0).performClick()   // 普通发票, electronic
        details.findViewById<EditText>(R.id.etINputPersonalName).setText("王小明")
        details.findViewById<View>(R.id.tv_confirm).performClick()
        waitUntil(what = "收票人手机不得为空") { toastText() == "收票人手机不得为空" }
        details.findViewById<EditText>(R.id.etCollectorPhone).setText("13800138000")
        later()
        details.findViewById<View>(R.id.tv_confirm).performClick()
        waitUntil(what = "issued") { texts(details).contains("已开票") }
        assertEquals("王小明", store.orderInvoices[order]!!.fields["invoiceVerify"])
        details.findViewById<View>(R.id.btnLookInvoice).performClick()
        val image = opened(LookInvoiceActivity::class.java)
        assertEquals(store.image("invoice-$order"), image.url)
    }

    @Test
    fun aCompanyTitleAddedIsListedAndCanBeDeleted() {
        val main = mineTab()
        tapModule(main, "设置")
        opened(SettingActivity::class.java).findViewById<View>(R.id.llInvoiceManage).performClick()
        opened(InvoiceManageActivity::class.java).findViewById<View>(R.id.titleview_right).performClick()
        val titles = opened(InvoiceTitleManageActivity::class.java)
        titles.findViewById<View>(R.id.tvAddTitle).performClick()
        val add = opened(InvoiceTitleAddActivity::class.java)
        item(add.findViewById(R.id.rvTitleType), 1).performClick()   // 单位
        add.findViewById<EditText>(R.id.etTitle).setText("示例科技有限公司")
        add.findViewById<EditText>(R.id.etTaxNo).setText("91110000123456789X")
        add.findViewById<View>(R.id.tvSubmit).performClick()
        waitUntil(what = "title saved") { add.isFinishing }
        assertEquals("91110000123456789X", store.invoiceTitles.single().fields["taxNo"])
        returnResult(add, titles)
        val list = titles.findViewById<RecyclerView>(R.id.rvTitleList)
        awaitRows({ list }, "title listed") { it.contains("示例科技有限公司") }
        item(list, 0).findViewById<View>(R.id.mDelete).performClick()
        awaitRows({ list }, "title deleted") { "示例科技有限公司" !in it }
        assertEquals(0, store.invoiceTitles.size)
    }
}
