/*
 * Drives the delivery-address flow through the UI against the test server's store, with each
 * screen reached through opened and returned to with backTo, so the steps must run in this order.
 * Settings opens the address list, and the add screen is first saved empty to get its validation
 * toast. It is then filled in and given a region through four levels of the picker before it is
 * saved again. The store must then hold the new address as the default, with the seeded address
 * "1" demoted, and deleting the new address from the list must make the seeded one the default
 * again.
 */
package com.lanlelio.standardmall.wallet

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.shown
import com.lanlelio.standardmall.shownRow
import com.lanlelio.standardmall.tap
import com.lanlelio.standardmall.ui.mine.activity.AddressDetailsActivity
import com.lanlelio.standardmall.ui.mine.activity.AddressListActivity
import com.lanlelio.standardmall.ui.mine.activity.SettingActivity
import com.lanlelio.standardmall.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** delivery addresses from Settings: a new one, its region from the picker, becomes the default; deleting it hands that back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class AddressTest {
    /**
     * A getter, so every read goes to whatever store TestApp.server holds at that moment.
     */
    private val store get() = TestApp.server.store

    @Test
    fun anAddressAddedWithTheRegionPickerBecomesTheDefaultAndCanBeDeleted() {
        val main = mineTab()
        tapModule(main, "设置")
        val settings = opened(SettingActivity::class.java)
        tap(scrollTo(settings.findViewById(R.id.llAddress)))   // 收货地址
        val list = opened(AddressListActivity::class.java)
        val rv = list.findViewById<RecyclerView>(R.id.recyclerView)
        awaitRows({ rv }, "addresses") { rows -> rows.any { it.contains("长安街1号") } }
        tap(list.findViewById(R.id.tv_add_address))   // 新增收货地址
        val edit = opened(AddressDetailsActivity::class.java)
        // a new address starts as the default, and its switch shows it on
        assertEquals(R.mipmap.switch_open, shadowOf(shown(edit.findViewById<ImageView>(R.id.iv_is_default)).drawable).createdFromResId)
        tap(edit.findViewById(R.id.tv_save_address))
        // With every field empty, saving is refused, and the toast names the receiver as the
        // missing field.
        waitUntil(what = "收货人不得为空") { toastText() == "收货人不得为空" }
        type(edit.findViewById(R.id.et_input_name), "小红")
        type(edit.findViewById(R.id.et_input_mobile), "13900139000")
        type(edit.findViewById(R.id.et_input_address), "南京路2号")
        tap(edit.findViewById(R.id.tv_select_address))
        // The picker is tapped one level at a time, and the first two levels show the same text,
        // so that name is tapped twice.
        for (name in listOf("上海市", "上海市", "黄浦区", "南京东路街道")) {
            var picker: RecyclerView? = null
            // The picker is looked up again on every pass, and later(100) lets its rows lay out
            // before rowWith searches them.
            waitUntil(what = "region picker") { picker = edit.findViewById(R.id.recycleView); picker != null }
            later(100)
            tap(rowWith(picker!!, name))
        }
        val region = edit.findViewById<TextView>(R.id.tv_select_address)
        // The chosen region reads as the four names joined in picker order with no separator.
        waitUntil(what = "region chosen") { region.text.toString() == "上海市上海市黄浦区南京东路街道" }
        // A second of app time passes before the second tap on save, because the app ignores quick
        // repeats of the same button.
        later()
        tap(edit.findViewById(R.id.tv_save_address))
        waitUntil(what = "saved") { edit.isFinishing }
        val added = store.addresses.single { it.receiveName == "小红" }
        // The store keeps a code for the deepest level picked as streetCode, and isDefault is 1
        // for the new address.
        assertEquals(listOf("310101001", "南京路2号", 1), listOf(added.streetCode, added.detailAddress, added.isDefault))
        assertEquals(0, store.addresses.first { it.id == "1" }.isDefault)
        backTo(list)
        // The new address must be listed above the seeded one. If either is missing, indexOf gives
        // -1 and the range is empty, so the wait goes on. For example, indices 0 and 3 give 0 in 0
        // until 3, which is true.
        awaitRows({ rv }, "new address listed first") { rows -> rows.indexOf("小红") in 0 until rows.indexOf("小明") }
        tap(shownRow(rv, 0).findViewById(R.id.item_address_tv_delete))   // 删除
        waitUntil(what = "confirm") { list.findViewById<View>(R.id.tv_popu_confirm) != null }
        tap(list.findViewById(R.id.tv_popu_confirm))
        // The store and the adapter must both be down to one row before the default is checked.
        waitUntil(what = "deleted") { store.addresses.none { it.receiveName == "小红" } && rv.adapter!!.itemCount == 1 }
        // Deleting the default address makes the remaining seeded address the default again.
        assertEquals(1, store.addresses.first { it.id == "1" }.isDefault)
        awaitRows({ rv }, "deleted address gone") { rows -> "小红" !in rows && "小明" in rows }
    }
}
