/*
 * Walks the catalogue screens under Robolectric against the test server's store. It covers the
 * category tab's three levels, the second-level screen, search with its history and hot word, and
 * the result list's sorting and brand filter. Goods are checked twice: once as the names in the
 * GoodListFragment adapter's data, and once as the text its rows actually draw, so a list that
 * loads but doesn't render fails. Tests that change the store's hot words put them back in
 * finally, so the change doesn't reach other tests.
 */
package com.lanlelio.standardmall.shop

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.shown
import com.lanlelio.standardmall.shownRow
import com.lanlelio.standardmall.startToMain
import com.lanlelio.standardmall.tap
import com.lanlelio.standardmall.visibleTexts
import com.lanlelio.standardmall.ui.MainActivity
import com.lanlelio.standardmall.ui.classification.SecondLevelClassificationActivity
import com.lanlelio.standardmall.ui.goods.list.GoodListFragment
import com.lanlelio.standardmall.ui.search.activity.SearchActivity
import com.lanlelio.standardmall.ui.search.activity.SearchResultActivity
import com.lanlelio.standardmall.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** categories, search, goods lists (sort, filter, recommended). */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class CatalogTest {
    /**
     * Read through TestApp.server on every use, so it is whatever store the server holds at that
     * moment.
     */
    private val store get() = TestApp.server.store

    @Before
    fun router() = routerOnThisApp()

    /**
     * Taps the bottom-navigation item with the given id, such as the category tab.
     */
    private fun MainActivity.tab(id: Int) = tap(findViewById<View>(R.id.homeBottomNavigationView).findViewById<View>(id))

    /**
     * Names come from the adapter's data, not from the screen; single() fails if the activity
     * holds no GoodListFragment or more than one.
     */
    private fun goodsIn(activity: androidx.fragment.app.FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<GoodListFragment>().single().mAdapter.data.map { it.goodsName }

    /** The goods names the list draws on screen. */
    private fun drawnGoods(activity: androidx.fragment.app.FragmentActivity): List<String> {
        val list = activity.supportFragmentManager.fragments.filterIsInstance<GoodListFragment>().single().requireView().findViewById<RecyclerView>(R.id.rvGoods)
        // For each position in the adapter data, the row shownRow gives for it is read for its
        // visible texts, so the result holds only what the rows draw.
        return goodsIn(activity).indices.flatMap { visibleTexts(shownRow(list, it)) }
    }

    @Test
    fun categoryTabListsTheTreeAndPickingALevelOneShowsItsChildren() {
        val main = startToMain()
        main.tab(R.id.llType)
        waitUntil(what = "category tab") { main.findViewById<RecyclerView>(R.id.recyclerView_level1) != null }
        val level1 = main.findViewById<RecyclerView>(R.id.recyclerView_level1)
        // The store is expected to give exactly three level-one categories.
        waitUntil(what = "level 1") { level1.adapter?.itemCount == 3 }
        fun titles(id: Int) = (main.findViewById<RecyclerView>(id).adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data
            .map { (it as com.lanlelio.standardmall.bean.Classification).title }
        // Each of the three rows must draw exactly one text, in this order.
        assertEquals(listOf("食品饮料", "家居日用", "数码电器"), (0..2).map { visibleTexts(shownRow(level1, it)).single() })
        // No tap happens first, so the first category must be selected on arrival for its children
        // to show.
        waitUntil(what = "level 2 of the first") { titles(R.id.recyclerView_level2) == listOf("零食", "饮料") }
        assertEquals(listOf("零食"), visibleTexts(shownRow(main.findViewById(R.id.recyclerView_level2), 0)))
        tap(shownRow(level1, 1))   // 家居日用
        // After picking 家居日用, both the level-two and level-three lists must hold its two children.
        waitUntil(what = "level 2 of the second") { titles(R.id.recyclerView_level2) == listOf("厨具", "收纳") && titles(R.id.recyclerView_level3) == listOf("厨具", "收纳") }
        assertTrue(visibleTexts(shownRow(main.findViewById(R.id.recyclerView_level3), 0)).contains("厨具"))
    }

    @Test
    fun secondLevelScreenShowsTheChildrenAndTheirGoods() {
        val main = startToMain()
        waitUntil(what = "home menus") { "家居日用" in main.texts() }
        clearStarted()
        // The parent of the 家居日用 label is tapped, not the label itself.
        allViews(main.window.decorView).first { it is android.widget.TextView && it.text == "家居日用" }.let { tap(it.parent as View) }
        val screen = openNext<SecondLevelClassificationActivity>("second level")
        // The screen opens on its first child, 厨具, whose only goods is 不粘炒锅.
        waitUntil(what = "goods of 厨具") { goodsIn(screen) == listOf("不粘炒锅") }
        assertTrue(drawnGoods(screen).contains("不粘炒锅"))
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("家居日用", "厨具")))
        val tabs = screen.findViewById<RecyclerView>(R.id.rvTop)
        // The second tab, at index 1, must read 收纳 before it is tapped.
        assertEquals(listOf("收纳"), visibleTexts(shownRow(tabs, 1)))
        tap(shownRow(tabs, 1))   // the 收纳 tab
        waitUntil(what = "goods of 收纳") { goodsIn(screen) == listOf("收纳箱") }
        assertTrue(drawnGoods(screen).contains("收纳箱"))
    }

    @Test
    fun searchSavesHistoryAndShowsResults() {
        val main = startToMain()
        // The home bar shows the hot word 坚果 once loaded; the search screen then offers it as the
        // hint.
        waitUntil(what = "hot word") { main.findViewById<android.widget.TextView>(R.id.tvSearch).text == "坚果" }
        clearStarted()
        tap(main.findViewById<View>(R.id.rlSearch))
        val search = openNext<SearchActivity>("search")
        assertEquals("坚果", search.findViewById<EditText>(R.id.etSearch).hint.toString())
        shown(search.findViewById<EditText>(R.id.etSearch)).setText("耳机")
        tap(search.findViewById<View>(R.id.tvSearchBtn))
        val result = openNext<SearchResultActivity>("results")
        // Searching 耳机 finds exactly one goods, 蓝牙耳机.
        waitUntil(what = "results") { goodsIn(result) == listOf("蓝牙耳机") }
        assertTrue(drawnGoods(result).contains("蓝牙耳机"))
        clearStarted()
        main.tab(R.id.llType)   // the category tab's search box opens the search without a hot word
        waitUntil(what = "category search") { main.findViewById<View>(R.id.rl_search)?.isShown == true }
        tap(main.findViewById<View>(R.id.rl_search))
        val again = openNext<SearchActivity>("search again")
        // Opened from the category tab, the box shows the plain prompt as its hint instead of 坚果.
        assertEquals("请输入名称", again.findViewById<EditText>(R.id.etSearch).hint.toString())
        val history = again.findViewById<RecyclerView>(R.id.rvHistory)
        waitUntil(what = "history") { (history.adapter?.itemCount ?: 0) > 0 }
        // The earlier search for 耳机 must appear among the history rows, checked as drawn.
        assertTrue((0 until history.adapter!!.itemCount).any { "耳机" in visibleTexts(shownRow(history, it)) })
        tap(again.findViewById<View>(R.id.tvSearchBtn))   // empty box, no hot word
        // With nothing typed and no hot word to fall back on, the search is refused with a toast.
        waitUntil(what = "empty search refused") { lastToast() == "搜索内容不能为空" }
    }

    @Test
    fun searchingTheHotWordFollowsTheServersRoute() {
        val main = startToMain()
        waitUntil(what = "hot word") { main.findViewById<android.widget.TextView>(R.id.tvSearch).text == "坚果" }
        clearStarted()
        tap(main.findViewById<View>(R.id.rlSearch))
        val search = openNext<SearchActivity>("search")
        tap(search.findViewById<View>(R.id.tvSearchBtn))   // empty box: the hot word shown as hint is searched
        val result = openNext<SearchResultActivity>("routed results")
        // The hot word arrives as the result screen's keyWord, so it was searched even though
        // nothing was typed.
        assertEquals("坚果", result.keyWord)
        waitUntil(what = "nuts") { goodsIn(result) == listOf("每日坚果") }
        assertTrue(drawnGoods(result).contains("每日坚果"))
        // The search screen finishes once it hands over to the results.
        assertTrue(search.isFinishing)
    }

    @Test
    fun aHotWordWithAPercentSignAndPlusSignsKeepsThemThroughTheRoute() {
        // Put first so it becomes the hot word the home bar shows; it is removed in finally so
        // other tests see the usual list.
        synchronized(store) { store.hotKeywords.add(0, "100% C++") }
        try {
            val main = startToMain()
            waitUntil(what = "hot word") { main.findViewById<android.widget.TextView>(R.id.tvSearch).text == "100% C++" }
            clearStarted()
            tap(main.findViewById<View>(R.id.rlSearch))
            tap(openNext<SearchActivity>("search").findViewById<View>(R.id.tvSearchBtn))
            // '%' and '+' have special meanings in URL encoding, where '+' can decode to a space,
            // so this checks the keyword arrives exactly as stored.
            assertEquals("100% C++", openNext<SearchResultActivity>("routed results").keyWord)
        } finally {
            synchronized(store) { store.hotKeywords.remove("100% C++") }
        }
    }

    @Test
    fun resultListSortsAndFiltersByBrand() {
        // A copy, because clear() below empties the same list; finally restores it.
        val hot = store.hotKeywords.toList()
        synchronized(store) { store.hotKeywords.clear() }   // no hot word: the home search button lists all goods
        try {
            val main = startToMain()
            val home = main.findViewById<RecyclerView>(R.id.rvHome)
            waitUntil(what = "home goods") { (home.adapter?.itemCount ?: 0) > 2 }
            home.scrollBy(0, 300)   // scrolled down, the search bar shows its button
            val button = main.findViewById<View>(R.id.tvSearchBtn)
            // Retried until shown stops throwing, that is, until the button is visible.
            waitUntil(what = "search button") { runCatching { shown(button) }.isSuccess }
            clearStarted()
            tap(button)
            val result = openNext<SearchResultActivity>("all goods")
            // With no keyword, the results hold every goods in the store.
            waitUntil(what = "all goods") { goodsIn(result).size == store.goods.size }
            tap(result.findViewById<View>(R.id.llPrice))
            // The first tap on price sorts from cheapest, and 绿茶饮料 must come first.
            waitUntil(what = "cheapest first") { goodsIn(result).first() == "绿茶饮料" }
            assertTrue(visibleTexts(shownRow(result.findViewById(R.id.rvGoods), 0)).contains("绿茶饮料"))
            pause()   // past the repeated-tap window
            tap(result.findViewById<View>(R.id.llPrice))
            // A second tap on price reverses the order, putting 蓝牙耳机 first.
            waitUntil(what = "dearest first") { goodsIn(result).first() == "蓝牙耳机" }
            tap(result.findViewById<View>(R.id.tvFilter))
            waitUntil(what = "filter popup") { "厨匠" in result.texts() }
            // The brand label is found among the shown views, and the tap goes to its nearest
            // ancestor with a click listener.
            allViews(result.window.decorView).first { it is android.widget.TextView && it.text == "厨匠" && it.isShown }
                .let { v -> tap(generateSequence(v) { it.parent as? View }.first { it.hasOnClickListeners() }) }
            // Of the views with the tv_confirm id, the first shown one is tapped.
            tap(allViews(result.window.decorView).first { it.id == R.id.tv_confirm && it.isShown })
            // The 厨匠 brand leaves only 不粘炒锅.
            waitUntil(what = "brand filtered") { goodsIn(result) == listOf("不粘炒锅") }
            assertTrue(drawnGoods(result).contains("不粘炒锅"))
        } finally {
            synchronized(store) { store.hotKeywords.clear(); store.hotKeywords += hot }
        }
    }
}
