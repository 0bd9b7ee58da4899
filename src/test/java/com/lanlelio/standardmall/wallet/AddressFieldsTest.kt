/*
 * Goes from the Mine tab through settings to the address list and the edit screen for seeded
 * address 1. It checks that the region picker text and the street field are shown apart, and that
 * saving writes the new street into detailAddress while street keeps its own value. The edited row
 * must then show on the list. The seeded object's detailAddress is reset in a finally for later
 * tests.
 */
package com.lanlelio.standardmall.wallet

import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.loginAsSeedUser
import com.lanlelio.standardmall.shownRow
import com.lanlelio.standardmall.startToMain
import com.lanlelio.standardmall.tap
import com.lanlelio.standardmall.ui.mine.activity.AddressDetailsActivity
import com.lanlelio.standardmall.ui.mine.activity.AddressListActivity
import com.lanlelio.standardmall.ui.mine.activity.SettingActivity
import com.lanlelio.standardmall.ui.mine.adapter.MineMoreServiceAdapter
import com.lanlelio.standardmall.visibleTexts
import com.lanlelio.standardmall.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** editing a saved address shows its street in the street field, and saving keeps region and street apart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class AddressFieldsTest {
    private val store get() = TestApp.server.store

    @Test
    fun editingAnAddressShowsItsStreetAndSavingKeepsTheRegion() {
        // The store's own object: the field checks after saving rely on the server updating it.
        val seeded = store.addresses.first { it.id == "1" }
        try {
            com.lanlelio.standardmall.account.routerToThisApp()
            val main = startToMain()
            loginAsSeedUser()
            tap(main.findViewById(R.id.llMine))
            var grid: RecyclerView? = null
            waitUntil(what = "mine modules") { grid = main.findViewById(R.id.rvService); (grid?.adapter?.itemCount ?: 0) > 0 }
            // The settings entry is found by its title in the adapter's data rather than by a
            // fixed position.
            val pos = (grid!!.adapter as MineMoreServiceAdapter).data.indexOfFirst { it.title == "设置" }
            // The row may not be bound yet; waits for its holder before using it.
            waitUntil(what = "settings module") { grid!!.findViewHolderForAdapterPosition(pos) != null }
            // Scrolls the row fully on screen, so the tap lands on a shown view.
            grid!!.findViewHolderForAdapterPosition(pos)!!.itemView.let { it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height), true) }
            tap(shownRow(grid!!, pos))
            val settings = opened(SettingActivity::class.java)
            tap(settings.findViewById(R.id.llAddress))
            val list = opened(AddressListActivity::class.java)
            val rv = list.findViewById<RecyclerView>(R.id.recyclerView)
            var found: android.view.View? = null   // the empty view shows while the list loads: wait for 小明's row
            // Looks only at rows that are bound, then takes the one showing the seeded user's
            // name.
            waitUntil(what = "小明's address") { found = (0 until (rv.adapter?.itemCount ?: 0)).mapNotNull { rv.findViewHolderForAdapterPosition(it)?.itemView }.firstOrNull { "小明" in visibleTexts(it) }; found != null }
            val row = com.lanlelio.standardmall.shown(found!!)
            assertEquals("北京市北京市东城区东华门街道长安街1号", row.findViewById<TextView>(R.id.item_address_tv_address).text.toString())
            tap(row.findViewById(R.id.item_address_iv_change))
            val edit = opened(AddressDetailsActivity::class.java)
            // The region text alone, without the street.
            assertEquals("北京市北京市东城区东华门街道", edit.findViewById<TextView>(R.id.tv_select_address).text.toString())
            val street = edit.findViewById<EditText>(R.id.et_input_address)
            // The street field holds only the detail part of the address.
            assertEquals("长安街1号", street.text.toString())
            street.setText("长安街2号")
            tap(edit.findViewById(R.id.tv_save_address))
            // The edit screen finishes once the save succeeds.
            waitUntil(what = "saved") { edit.isFinishing }
            // street keeps its value and detailAddress takes the edited one, so region and street
            // are not merged.
            assertEquals(listOf("东华门街道", "长安街2号"), listOf(seeded.street, seeded.detailAddress))
            backTo(list)
            waitUntil(what = "edited row") {
                (0 until rv.adapter!!.itemCount).map { shownRow(rv, it) }.any { visibleTexts(it).contains("北京市北京市东城区东华门街道长安街2号") }
            }
        } finally {
            // Only detailAddress was edited, so only it is put back.
            synchronized(store) { seeded.detailAddress = "长安街1号" }
        }
    }
}
