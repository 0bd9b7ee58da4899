/*
 * Covers favourites and browsing history for user 1. Favourites are listed, searched,
 * bulk-removed, and removal with nothing selected is tried. Browsing history comes from opening a
 * goods detail page. Favourites are seeded straight into store.favorites, the screens are driven,
 * and the store is read back to confirm removals. Both lists use the same edit flow: tvEnd
 * switches edit mode, all_select marks every row, and delete asks for confirmation before anything
 * is removed.
 */
package com.lanlelio.standardmall.more

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.loginAsSeedUser
import com.lanlelio.standardmall.shown
import com.lanlelio.standardmall.shownRow
import android.widget.TextView
import com.lanlelio.standardmall.ui.mine.mine_collect.MineCollectActivity
import com.lanlelio.standardmall.ui.mine.mine_footprint.MineFootprintActivity
import com.lanlelio.standardmall.visibleTexts
import com.lanlelio.standardmall.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** favourite goods, browsing history. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class FavouritesTest {
    /**
     * A getter, so each use reads the current server store.
     */
    private val store get() = TestApp.server.store

    @Test
    fun favouritesListSearchAndRemove() {
        val main = start()
        loginAsSeedUser()
        // A linked set keeps insertion order, so 1001 comes before 1002.
        store.favorites[1] = linkedSetOf("1001", "1002")
        val list = openMineService(main, "我的收藏").let { openNext() } as MineCollectActivity
        // The adapter's data fills asynchronously; both seeded favourites must load before any row
        // is read.
        waitUntil(what = "favourites") { list.mAdapter.data.size == 2 }
        // The second row must be shown so that both titles can be found among the visible texts.
        shownRow(list.findViewById(R.id.rv), 1)
        assertTrue(visibleTexts(list.window.decorView).containsAll(listOf("我的收藏", "编辑", "每日坚果", "原味薯片")))

        tapShown(list.findViewById(R.id.ivSearch))
        val search = openNext()
        // Submits through the keyboard's search action rather than a button.
        shown(search.findViewById<EditText>(R.id.etSearch)).apply { setText("坚果"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        val result = openNext()
        shownRow(result.findViewById(R.id.rv), 0)
        waitUntil(what = "search result") { "每日坚果" in visibleTexts(result.window.decorView) }
        // The search narrows to the matching favourite and leaves the other one out.
        assertTrue("原味薯片" !in visibleTexts(result.window.decorView))
        // tvBack closes the results, and the next taps land on the favourites list again.
        tapShown(result.findViewById(R.id.tvBack))

        tapShown(list.findViewById(R.id.tvEnd))
        tapShown(list.findViewById(R.id.all_select))
        tapShown(list.findViewById<TextView>(R.id.delete).also { assertEquals("删除", it.text.toString()) })
        confirmPopup(list)
        // Removal must empty both the store's set and the adapter's data.
        waitUntil(what = "favourites removed") { store.favorites[1]!!.isEmpty() && list.mAdapter.data.isEmpty() }
    }

    @Test
    fun removingWithNothingSelectedAsksToSelect() {
        val main = start()
        loginAsSeedUser()
        store.favorites[1] = linkedSetOf("1003")
        val list = openMineService(main, "我的收藏").let { openNext() } as MineCollectActivity
        waitUntil(what = "favourites") { list.mAdapter.data.size == 1 }
        shownRow(list.findViewById(R.id.rv), 0)
        // The same control reads 编辑 before the tap and 完成 after it.
        tapShown(list.findViewById<TextView>(R.id.tvEnd).also { assertEquals("编辑", it.text.toString()) })
        assertEquals("完成", list.findViewById<TextView>(R.id.tvEnd).text.toString())
        tapShown(list.findViewById(R.id.delete))
        // Deleting with nothing selected only shows a toast.
        assertEquals("请先选择商品", latestToast())
        // The store keeps the favourite unchanged.
        assertEquals(setOf("1003"), store.favorites[1])
    }

    @Test
    fun viewedGoodsLeaveFootprintsThatCanBeCleared() {
        val main = start()
        loginAsSeedUser()
        val detail = com.lanlelio.standardmall.openGoodsFromHome(main, "1004")
        // Opening the detail page writes a footprint for user 1 and goods 1004.
        waitUntil(what = "footprint written") { store.footprints.any { it.userId == 1 && it.goodsId == "1004" } }
        // back to the home screen by the detail's back arrow (white over the photos, black once scrolled)
        tapShown(listOf(R.id.ivWhiteBack, R.id.ivBlackBack).map { detail.findViewById<View>(it) }.firstOrNull { it.isShown } ?: detail.findViewById(R.id.ivWhiteBack))
        // The back tap must finish the detail screen.
        assertTrue(detail.isFinishing)

        val history = openMineService(main, "浏览记录").let { openNext() } as MineFootprintActivity
        shownRow(history.findViewById(R.id.rv), 0)
        waitUntil(what = "history listed") { "不粘炒锅" in visibleTexts(history.window.decorView) }
        tapShown(history.findViewById(R.id.tvEnd))
        tapShown(history.findViewById(R.id.all_select))
        tapShown(history.findViewById(R.id.delete))
        confirmPopup(history)
        // Every footprint of user 1 must be gone, not only the one for 1004.
        waitUntil(what = "history cleared") { store.footprints.none { it.userId == 1 } }
    }
}
