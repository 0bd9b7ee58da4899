package com.lanlelio.standardmall.more

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.loginAsSeedUser
import com.lanlelio.standardmall.ui.mine.mine_collect.MineCollectActivity
import com.lanlelio.standardmall.ui.mine.mine_footprint.MineFootprintActivity
import com.lanlelio.standardmall.ui.goods.activity.GoodsDetailActivity
import com.lanlelio.standardmall.visibleTexts
import com.lanlelio.standardmall.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J35 favourite goods, J36 browsing history. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class FavouritesTest {
    private val store get() = TestApp.server.store

    @Test
    fun favouritesListSearchAndRemove() {
        val main = start()
        loginAsSeedUser()
        store.favorites[1] = linkedSetOf("1001", "1002")
        val list = openRoute(main, "commodityCollection") as MineCollectActivity
        waitUntil(what = "favourites") { list.mAdapter.data.size == 2 }

        list.findViewById<View>(R.id.ivSearch).performClick()
        val search = openNext()
        search.findViewById<EditText>(R.id.etSearch).apply { setText("坚果"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        val result = openNext()
        waitUntil(what = "search result") { "每日坚果" in texts(result) }
        assertTrue("原味薯片" !in texts(result))

        list.findViewById<View>(R.id.tvEnd).performClick()
        list.findViewById<View>(R.id.all_select).performClick()
        list.findViewById<View>(R.id.delete).performClick()
        confirmPopup(list)
        waitUntil(what = "favourites removed") { store.favorites[1]!!.isEmpty() && list.mAdapter.data.isEmpty() }
    }

    @Test
    fun removingWithNothingSelectedAsksToSelect() {
        val main = start()
        loginAsSeedUser()
        store.favorites[1] = linkedSetOf("1003")
        val list = openRoute(main, "commodityCollection") as MineCollectActivity
        waitUntil(what = "favourites") { list.mAdapter.data.size == 1 }
        list.findViewById<View>(R.id.tvEnd).performClick()
        list.findViewById<View>(R.id.delete).performClick()
        assertEquals("请先选择商品", latestToast())
        assertEquals(setOf("1003"), store.favorites[1])
    }

    @Test
    fun viewedGoodsLeaveFootprintsThatCanBeCleared() {
        val main = start()
        loginAsSeedUser()
        GoodsDetailActivity.launch("1004", false)
        openNext()
        waitUntil(what = "footprint written") { store.footprints.any { it.userId == 1 && it.goodsId == "1004" } }

        val history = openRoute(main, "mytracks") as MineFootprintActivity
        waitUntil(what = "history listed") { "不粘炒锅" in texts(history) }
        history.findViewById<View>(R.id.tvEnd).performClick()
        history.findViewById<View>(R.id.all_select).performClick()
        history.findViewById<View>(R.id.delete).performClick()
        confirmPopup(history)
        waitUntil(what = "history cleared") { store.footprints.none { it.userId == 1 } }
    }
}
