/*
 * Checks the two ways into an order's transaction snapshot. The first launches the snapshot list
 * directly and follows a goods line into its details. The second presses the 交易快照 row in the order
 * details and checks that it opens a web page at the server's snapshot address for that order.
 */
package com.lanlelio.standardmall.order

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.loginAsSeedUser
import com.lanlelio.standardmall.startToMain
import com.lanlelio.standardmall.ui.order.activity.TransactionPhotoActivity
import com.lanlelio.standardmall.ui.order.activity.TransactionPhotoDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.lanlelio.standardmall.web.RouterWebViewActivity

/** the transaction snapshot lists the order's goods; a line opens its snapshot details. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class SnapshotTest {

    @Test
    fun snapshotListOpensTheGoodsSnapshot() {
        val o = orderOf("1005-3", 2, status = 5)
        enter()
        // the snapshot list is the page the order's snapshot link (a web page) opens, not a screen of a tap in the app
        TransactionPhotoActivity.launch(o.orderNo)
        val list = startedActivity<TransactionPhotoActivity>()
        // Tapping the 收纳箱 row opens that line's snapshot details.
        tapRow(waitText(list.findViewById(android.R.id.content), "收纳箱"))
        val details = startedActivity<TransactionPhotoDetailsActivity>()
        val content = details.findViewById<View>(android.R.id.content)
        // The spec text is waited for so the name is read only after the details have loaded.
        waitText(content, "45L 白色")
        assertEquals("收纳箱", details.findViewById<android.widget.TextView>(R.id.tvGoodsName).text.toString())
    }


    @Test
    fun orderDetailsSnapshotRowOpensTheOrdersSnapshot() {
        val o = orderOf("1005-3", 2, status = 5)
        val d = detailsOf(o)
        val info = d.findViewById<RecyclerView>(R.id.rvOrderInfoDetails)
        val row = waitText(info, R.id.tvTitle, "交易快照")
        // The title text sits inside a row; walking up its parents to the view whose parent is the
        // list gives the row itself, and that row takes the press.
        press(generateSequence(row as View) { it.parent as? View }.first { it.parent === info })
        val web = startedActivity<RouterWebViewActivity>()
        // The address must be the store's base URL, then /snapshot/, then the order number.
        assertEquals("${store.baseUrl}/snapshot/${o.orderNo}", web.webParameter!!.url)
    }
}
