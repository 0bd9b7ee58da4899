package com.lanlelio.standardmall.shop

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.startToMain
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

/** J04 categories, J05 search, J06 goods lists (sort, filter, recommended). */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class CatalogTest {
    private val store get() = TestApp.server.store

    @Before
    fun router() = routerOnThisApp()

    private fun MainActivity.tab(id: Int) = findViewById<View>(R.id.homeBottomNavigationView).findViewById<View>(id).performClick()

    private fun goodsIn(activity: androidx.fragment.app.FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<GoodListFragment>().single().mAdapter.data.map { it.goodsName }

    @Test
    fun categoryTabListsTheTreeAndPickingALevelOneShowsItsChildren() {
        val main = startToMain()
        main.tab(R.id.llType)
        waitUntil(what = "category tab") { main.findViewById<RecyclerView>(R.id.recyclerView_level1) != null }
        val level1 = main.findViewById<RecyclerView>(R.id.recyclerView_level1)
        waitUntil(what = "level 1") { level1.adapter?.itemCount == 3 }
        fun titles(id: Int) = (main.findViewById<RecyclerView>(id).adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data
            .map { (it as com.lanlelio.standardmall.bean.Classification).title }
        assertEquals(listOf("食品饮料", "家居日用", "数码电器"), titles(R.id.recyclerView_level1))
        waitUntil(what = "level 2 of the first") { titles(R.id.recyclerView_level2) == listOf("零食", "饮料") && "零食" in main.texts() }
        (level1.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).let { it.onItemClickListener.onItemClick(it, level1, 1) }   // the tap on 家居日用
        waitUntil(what = "level 2 of the second") { titles(R.id.recyclerView_level2) == listOf("厨具", "收纳") && titles(R.id.recyclerView_level3) == listOf("厨具", "收纳") }
    }

    @Test
    fun secondLevelScreenShowsTheChildrenAndTheirGoods() {
        startToMain()
        clearStarted()
        SecondLevelClassificationActivity.launch("2")     // what the home menu "家居日用" routes to
        val screen = openNext<SecondLevelClassificationActivity>("second level")
        waitUntil(what = "goods of 厨具") { goodsIn(screen) == listOf("不粘炒锅") }
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("家居日用", "厨具")))
        val tabs = screen.findViewById<RecyclerView>(R.id.rvTop).adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        assertEquals(listOf("厨具", "收纳"), tabs.data.map { (it as com.lanlelio.standardmall.bean.Classification).title })
        tabs.onItemClickListener.onItemClick(tabs, screen.findViewById(R.id.rvTop), 1)   // the tap on the 收纳 tab
        waitUntil(what = "goods of 收纳") { goodsIn(screen) == listOf("收纳箱") }
    }

    @Test
    fun searchSavesHistoryAndShowsResults() {
        val main = startToMain()
        waitUntil(what = "hot word") { main.findViewById<android.widget.TextView>(R.id.tvSearch).text == "坚果" }
        clearStarted()
        main.findViewById<View>(R.id.rlSearch).performClick()
        val search = openNext<SearchActivity>("search")
        assertEquals("坚果", search.findViewById<EditText>(R.id.etSearch).hint.toString())
        search.findViewById<EditText>(R.id.etSearch).setText("耳机")
        search.findViewById<View>(R.id.tvSearchBtn).performClick()
        val result = openNext<SearchResultActivity>("results")
        waitUntil(what = "results") { goodsIn(result) == listOf("蓝牙耳机") }
        clearStarted()
        SearchActivity.launch("")
        val again = openNext<SearchActivity>("search again")
        waitUntil(what = "history") { "耳机" in again.texts() }
        again.findViewById<View>(R.id.tvSearchBtn).performClick()   // empty box, no hot word
        waitUntil(what = "empty search refused") { lastToast() == "搜索内容不能为空" }
    }

    @Test
    fun searchingTheHotWordFollowsTheServersRoute() {
        startToMain()
        clearStarted()
        SearchActivity.launch("茶")
        val search = openNext<SearchActivity>("search")
        search.findViewById<View>(R.id.tvSearchBtn).performClick()
        val result = openNext<SearchResultActivity>("routed results")
        assertEquals("茶", result.keyWord)
        waitUntil(what = "tea") { goodsIn(result) == listOf("绿茶饮料") }
        assertTrue(search.isFinishing)
    }

    @Test
    fun resultListSortsAndFiltersByBrand() {
        startToMain()
        clearStarted()
        SearchResultActivity.launch("")
        val result = openNext<SearchResultActivity>("all goods")
        waitUntil(what = "all goods") { goodsIn(result).size == store.goods.size }
        result.findViewById<View>(R.id.llPrice).performClick()
        waitUntil(what = "cheapest first") { goodsIn(result).first() == "绿茶饮料" }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))   // past the repeated-tap window
        result.findViewById<View>(R.id.llPrice).performClick()
        waitUntil(what = "dearest first") { goodsIn(result).first() == "蓝牙耳机" }
        result.findViewById<View>(R.id.tvFilter).performClick()
        waitUntil(what = "filter popup") { "厨匠" in result.texts() }
        allViews(result.window.decorView).first { it is android.widget.TextView && it.text == "厨匠" && it.isShown }
            .let { v -> generateSequence(v) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick() }
        result.window.decorView.findViewById<View>(R.id.tv_confirm).performClick()
        waitUntil(what = "brand filtered") { goodsIn(result) == listOf("不粘炒锅") }
    }
}
