/*
 * Two UI flows under Settings' invoice management. The first puts a completed, paid order straight
 * into the store and finds it in the invoice list. It then asks for an electronic invoice from the
 * order's details and checks the stored fields and the invoice image address. The second adds a
 * personal invoice title and checks its validation and stored fields, then swipes the title's row
 * open and deletes it. Both start from mineTab, which logs the seeded user in.
 */
package com.lanlelio.standardmall.wallet

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.shown
import com.lanlelio.standardmall.shownRow
import com.lanlelio.standardmall.tap
import com.lanlelio.standardmall.ui.invoice.InvoiceDetailsActivity
import com.lanlelio.standardmall.ui.invoice.LookInvoiceActivity
import com.lanlelio.standardmall.ui.mine.activity.InvoiceManageActivity
import com.lanlelio.standardmall.ui.mine.activity.InvoiceTitleAddActivity
import com.lanlelio.standardmall.ui.mine.activity.InvoiceTitleManageActivity
import com.lanlelio.standardmall.ui.mine.activity.SettingActivity
import com.lanlelio.standardmall.waitUntil
import java.math.BigDecimal
import mallserver.Order
import mallserver.OrderLine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** invoices from Settings: the paid order's invoice details, asking for an electronic invoice, its image. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class InvoiceTest {
    private val store get() = TestApp.server.store

    @Test
    fun aPaidOrdersInvoiceIsAskedForInItsDetailsAndItsImageShown() {
        // a completed order of the seeded user (placing orders is another job's)
        store.orders += Order("INV" + store.nextId(), 1, 1, listOf(OrderLine(1, "1001", "1001-1", "每日坚果", "7袋装", BigDecimal("39.90"), 1)),
            store.addresses[0], BigDecimal.ZERO).apply { status = 5; payTime = System.currentTimeMillis() }
        // The order number is read after the append, so last() is the order just added. It keys
        // the invoice record and the image name below.
        val order = store.orders.last().orderNo
        val main = mineTab()
        tapModule(main, "设置")
        tap(scrollTo(opened(SettingActivity::class.java).findViewById(R.id.llInvoiceManage)))   // 发票管理
        val invoices = opened(InvoiceManageActivity::class.java)
        // A lambda, so every poll finds the list in whichever fragment is visible at that time.
        val list = { invoices.supportFragmentManager.fragments.firstOrNull { it.isVisible }?.view?.findViewById<RecyclerView>(R.id.rvInvoice) }
        awaitRows(list, "invoice list") { it.contains("每日坚果") }
        tap(shownRow(list()!!, 0).findViewById(R.id.btnDetailsInvoice))   // 发票详情
        val details = opened(InvoiceDetailsActivity::class.java)
        // Before an invoice is asked for, the details show it as not issued.
        waitUntil(what = "details") { texts(details).contains("未开票") }
        tap(details.findViewById(R.id.btnApplyReplacement))   // 申请补开
        waitUntil(what = "invoice popup") { details.findViewById<View>(R.id.typeRecycler) != null }
        // Row 0 of the type list is the ordinary electronic invoice, whose fields are checked
        // next.
        tap(shownRow(details.findViewById(R.id.typeRecycler), 0))   // 普通发票, electronic
        assertTrue(texts(details).containsAll(listOf("发票类型", "收票方式", "发票抬头", "个人名称", "收票人手机")))
        type(details.findViewById(R.id.etINputPersonalName), "王小明")
        tap(details.findViewById(R.id.tv_confirm))
        // With only the name filled in, confirming is refused because the receiver's phone is
        // empty.
        waitUntil(what = "收票人手机不得为空") { toastText() == "收票人手机不得为空" }
        // The phone field sits lower in the popup, so it is scrolled into view before typing.
        type(scrollTo(details.findViewById(R.id.etCollectorPhone)) as EditText, "13800138000")
        // A second passes so the second tap on confirm is not dropped as a quick repeat.
        later()
        tap(details.findViewById(R.id.tv_confirm))
        waitUntil(what = "issued") { texts(details).contains("已开票") }
        // The typed name is stored under invoiceVerify in this order's invoice fields.
        assertEquals("王小明", store.orderInvoices[order]!!.fields["invoiceVerify"])
        tap(details.findViewById(R.id.btnLookInvoice))   // 查看发票
        val image = opened(LookInvoiceActivity::class.java)
        // The image screen must load the store's image for the key built from the order number.
        assertEquals(store.image("invoice-$order"), image.url)
    }

    @Test
    fun aPersonalTitleSavedIsListedAndCanBeDeleted() {
        val main = mineTab()
        tapModule(main, "设置")
        tap(scrollTo(opened(SettingActivity::class.java).findViewById(R.id.llInvoiceManage)))   // 发票管理
        tap(opened(InvoiceManageActivity::class.java).findViewById(R.id.titleview_right))   // 发票抬头
        val titles = opened(InvoiceTitleManageActivity::class.java)
        tap(titles.findViewById(R.id.tvAddTitle))   // 添加发票抬头
        val add = opened(InvoiceTitleAddActivity::class.java)
        // a personal title, the default: only its name is asked for
        assertTrue(texts(add).containsAll(listOf("发票类型", "普通发票", "抬头类型", "个人", "单位", "个人名称", "保存")))
        assertEquals("请输入个人名称", shown(add.findViewById<EditText>(R.id.etTitle)).hint.toString())
        tap(add.findViewById(R.id.tvSubmit))
        waitUntil(what = "个人名称不得为空") { toastText() == "个人名称不得为空" }
        type(add.findViewById(R.id.etTitle), "王小明")
        later()
        tap(add.findViewById(R.id.tvSubmit))
        waitUntil(what = "title saved") { add.isFinishing }
        // single also proves that exactly one title was saved, with 0 for both flag and type next
        // to the typed name.
        assertEquals(listOf(0, 0, "王小明"), store.invoiceTitles.single().let { listOf(it.flag, it.type, it.fields["invoiceVerify"]) })
        // The finished add screen's result is handed to the title list, as the system would do
        // when the add screen closes.
        returnResult(add, titles)
        val list = titles.findViewById<RecyclerView>(R.id.rvTitleList)
        awaitRows({ list }, "title listed") { it.contains("王小明") }
        val row = shownRow(list, 0)
        // swipe starts a third of the way across and moves by half the row's width; for a 900 px
        // row, it goes from 300 to 750. mAll's left rising above 0 marks the row as slid open.
        swipe(row, row.width / 2f)   // the row slides aside and shows 删除
        waitUntil(what = "row swiped open") { row.findViewById<View>(R.id.mAll).left > 0 }
        tap(row.findViewById(R.id.mDelete))
        awaitRows({ list }, "title deleted") { "王小明" !in it }
        // Deleting the row emptied the store's titles as well as the list.
        assertEquals(0, store.invoiceTitles.size)
    }
}
